#!/bin/bash
# Stand-in for the HA software's installer <package>/ha/install.sh, which 001 InstallCommon runs at install and at
# upgrade as `install.sh -p <INSTALL>/Runtime -u ICUser -g LEGO`. It installs the HA software: copies software/ beside
# it (uninstall.sh, module/hacom/script/config_ha.sh, module/hacom/tools/openssl and the configuration of a single
# node without cascade: module/hacom/conf/hacom.xml, module/haarb/conf/haarb.xml, module/hasync/conf/hasync.xml) to
# <-p>/ha and gives it to the -u user and the -g group (the group only where it exists; this machine has `lego`).
# Exit 0 when done, 1 otherwise. Log: /var/log/lego-stand-ins.log.
log() { echo "$(date '+%F %T') [$$] $0 $*" >>"${LEGO_STAND_IN_LOG:-/var/log/lego-stand-ins.log}" 2>/dev/null; }
log "$@"
dest="" user="" group=""
while getopts "p:u:g:" opt; do
    case "$opt" in
        p) dest="$OPTARG" ;;
        u) user="$OPTARG" ;;
        g) group="$OPTARG" ;;
        *) echo "usage: install.sh -p <runtime dir> -u <user> -g <group>"; exit 1 ;;
    esac
done
[ -d "$dest" ] || { log "no such directory: $dest"; echo "install.sh: no such directory: $dest"; exit 1; }
id "$user" >/dev/null 2>&1 || { log "no such user: $user"; echo "install.sh: no such user: $user"; exit 1; }
mkdir -p "$dest/ha" && cp -R "$(dirname "$0")/software/." "$dest/ha/" || exit 1
owner="$user:"
if getent group "$group" >/dev/null; then owner="$user:$group"; else log "group $group missing, kept the user's group"; fi
chown -R "$owner" "$dest/ha" && log "installed in $dest/ha for $owner"
