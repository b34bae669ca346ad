#!/bin/bash
# Stand-in for the platform's HA resource script <package>/Runtime/bin/installHA.sh (copied with Runtime to
# <INSTALL>/Runtime/bin), which 001 InstallCommon runs with the package root as working directory:
#   resource <installDir> <isUpgrade>  copies the server's HA resource scripts (haresource/ beside this script:
#                                      webServer.sh, nodeAgent.sh) to <installDir>/Runtime/ha/module/harm/plugin/script
#   recopy <installDir>                after an upgrade: the same, and carries the node's own HA settings
#                                      (<installDir>/Runtime@tmp/ha/local) over to <installDir>/Runtime/ha/local
#   Config <installDir>                active/standby: reads ./ha/haconfig.conf (MODE, LOCALROLE, LOCALNAME, PEERNAME,
#                                      SYNC as InstallCommon.ConfigActiveStandby writes it), sets /hacom/cascade of
#                                      hacom.xml to LOCALROLE and has config_ha.sh write the node names and sync links;
#                                      a problem is reported on a line with "manually" (the caller's sign of failure)
# Exit 0 when done, 1 otherwise. Log: /var/log/lego-stand-ins.log.
log() { echo "$(date '+%F %T') [$$] $0 $*" >>"${LEGO_STAND_IN_LOG:-/var/log/lego-stand-ins.log}" 2>/dev/null; }
fail() { log "failed: $1"; echo "installHA.sh: $1"; exit 1; }
log "$@"
verb=$1 install=$2
ha="$install/Runtime/ha"
[ -d "$ha" ] || fail "the HA software is not installed in $ha; configure it manually"

copy_resources() {
    local dest="$ha/module/harm/plugin/script"
    mkdir -p "$dest" && cp "$(dirname "$0")"/haresource/*.sh "$dest/" && chmod 750 "$dest"/*.sh \
        && chown -R --reference="$ha" "$ha/module/harm" || fail "cannot copy the HA resources to $dest"
    log "resources copied to $dest"
}

case "$verb" in
    resource) copy_resources ;;
    recopy)
        copy_resources
        if [ -d "$install/Runtime@tmp/ha/local" ]; then
            mkdir -p "$ha/local" && cp -R "$install/Runtime@tmp/ha/local/." "$ha/local/" \
                && chown -R --reference="$ha" "$ha/local" || fail "cannot carry over the local HA settings"
            log "local HA settings carried over from $install/Runtime@tmp/ha/local"
        fi ;;
    Config)
        conf=ha/haconfig.conf
        [ -f "$conf" ] || fail "$PWD/$conf not found, configure active/standby manually"
        get() { sed -n "s/^$1=//p" "$conf" | tail -1 | tr -d '\r'; }
        role=$(get LOCALROLE)
        [ "$(get MODE)" = Active-Standby ] || fail "MODE is not Active-Standby, configure it manually"
        [[ $role =~ ^[a-zA-Z]+$ ]] || fail "bad LOCALROLE '$role', configure it manually"
        "$ha/module/hacom/script/config_ha.sh" -l "$(get LOCALNAME)" -p "$(get PEERNAME)" -s "$(get SYNC)" 2>&1 \
            || fail "config_ha.sh failed, configure active/standby manually"
        xml="$ha/module/hacom/conf/hacom.xml"
        if grep -q '<cascade ' "$xml"; then
            sed -i "s|<cascade value=\"[^\"]*\"|<cascade value=\"$role\"|" "$xml"
        else
            sed -i "s|</hacom>|    <cascade value=\"$role\"/>\n</hacom>|" "$xml"
        fi || fail "cannot write $xml, configure it manually"
        log "active/standby configured: cascade=$role"
        echo "Active/standby configured." ;;
    *) fail "usage: installHA.sh resource|recopy|Config <installDir> [isUpgrade]" ;;
esac
