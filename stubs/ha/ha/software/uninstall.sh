#!/bin/bash
# Stand-in for the HA software's uninstaller <Runtime>/ha/uninstall.sh; 001 InstallCommon (AutoUninstall) runs
# `echo y | <Runtime>/ha/uninstall.sh`. It asks for confirmation on standard input and, on y or yes, removes the HA
# software it belongs to: the ha folder it sits in, configuration included. Exit 0 when removed, 1 when not
# confirmed. Log: /var/log/lego-stand-ins.log.
log() { echo "$(date '+%F %T') [$$] $0 $*" >>"${LEGO_STAND_IN_LOG:-/var/log/lego-stand-ins.log}" 2>/dev/null; }
log "$@"
home=$(cd "$(dirname "$0")" && pwd)
echo "Uninstall the HA software in $home? (y/n)"
read -r answer
case "$answer" in
    y|Y|yes|YES) rm -rf "$home" && log "removed $home" && echo "HA software uninstalled." ;;
    *) log "not confirmed: $answer"; echo "Uninstallation cancelled."; exit 1 ;;
esac
