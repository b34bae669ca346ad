#!/bin/bash
# Stand-in for the platform's service remover <INSTALL>/Runtime/bin/rmService.sh (signed), which 001 AutoUninstall
# and the install rollback run (no arguments): removes what installService.sh registered, /etc/init.d/lego and
# /etc/profile.d/lego.sh. Exit 0 when done. Log: /var/log/lego-stand-ins.log.
log() { echo "$(date '+%F %T') [$$] $0 $*" >>"${LEGO_STAND_IN_LOG:-/var/log/lego-stand-ins.log}" 2>/dev/null; }
log "$@"
for f in /etc/init.d/lego /etc/profile.d/lego.sh; do
    [ -e "$f" ] || continue
    rm -f "$f" || exit 1
    log "removed $f"
done
echo "Service lego removed."
