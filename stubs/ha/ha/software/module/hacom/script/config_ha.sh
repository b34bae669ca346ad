#!/bin/sh
# Stand-in for the HA software's configuration script <Runtime>/ha/module/hacom/script/config_ha.sh, run through
# /bin/sh -c by 001 InstallCommon (upgrade of a double-node HA: -l -p -b -s -i [-g]), by 001 InitCloudConfig
# (-m double -j active|standby -l -p -b -s -i) and by the installHA.sh stand-in (Config: -l -p -s). Options:
#   -m <hamode: single|double>  -j <local role: active|standby>  -l <local node name>  -p <peer node name>
#   -b <heartbeat links>  -s <sync links>   (links: "name:ip:port,name:ip:port;..." with IPv6 addresses in [ ])
#   -i <float ip>[,<float ip 2>]  -g <gateway ip>[,...]
# It writes the HA configuration that 001 HAInfo / DisasterRecoveryData read back, under <Runtime>/ha, each file
# only for the options given:
#   -m        module/hacom/conf/hacom.xml       /hacom/hamode@value (cascade kept)
#   -j        local/haarb/conf/haarb_local.xml  /haarb/harole@value (1 active, 2 standby)
#   -l -p     local/hacom/conf/hacom_local.xml  /hacom/local@name, /hacom/peer@name
#   -b -i -g  module/haarb/conf/haarb.xml       /haarb/gateway/ip@value, /haarb/arp/arpip@value, /haarb/link/ippair/node
#   -s        module/hasync/conf/hasync.xml     /hasync/link/ippair/node (@name, @ip, @port)
# Values are checked as HAInfo checks them (names [a-zA-Z0-9_-]{1,39}, IP addresses, ports 1024-65535); a bad one
# is reported and nothing is written (exit 1). Plain POSIX sh: InitCloudConfig runs it with /bin/sh (dash here).
# Log: /var/log/lego-stand-ins.log.
log() { echo "$(date '+%F %T') [$$] $0 $*" >>"${LEGO_STAND_IN_LOG:-/var/log/lego-stand-ins.log}" 2>/dev/null; }
fail() { log "failed: $1"; echo "config_ha.sh: $1" >&2; exit 1; }
log "$@"
ha=$(cd "$(dirname "$0")/../../.." && pwd)
mode="" role="" local="" peer="" heart="" sync="" float="" gw="" given=""
while getopts "m:j:l:p:b:s:i:g:" opt; do
    case "$opt" in
        m) mode="$OPTARG" ;; j) role="$OPTARG" ;; l) local="$OPTARG" ;; p) peer="$OPTARG" ;;
        b) heart="$OPTARG" ;; s) sync="$OPTARG" ;; i) float="$OPTARG" ;; g) gw="$OPTARG" ;;
        *) fail "unknown option" ;;
    esac
    given="$given$opt"
done

check_name() {
    case "$1" in ''|*[!a-zA-Z0-9_-]*) fail "bad node name: $1" ;; esac
    [ ${#1} -le 39 ] || fail "bad node name: $1"
}
check_ip() {
    case "$1" in
        *:*) case "$1" in *[!0-9A-Fa-f:.]*) fail "bad IP address: $1" ;; esac ;;
        *) echo "$1" | grep -Eq '^([0-9]{1,3}\.){3}[0-9]{1,3}$' || fail "bad IP address: $1" ;;
    esac
}
check_port() {
    case "$1" in ''|*[!0-9]*) fail "bad port: $1" ;; esac
    [ ${#1} -ge 4 ] && [ "$1" -ge 1024 ] && [ "$1" -le 65535 ] || fail "bad port: $1"
}
# links <text>: the <ippair> elements of "name:ip:port,name:ip:port;..."
links() {
    echo "$1" | tr ';' '\n' | while read -r pair; do
        [ -n "$pair" ] || continue
        echo "        <ippair>"
        echo "$pair" | tr ',' '\n' | while read -r ep; do
            name=${ep%%:*} rest=${ep#*:}
            port=${rest##*:} ip=${rest%:*}
            ip=${ip#\[} ip=${ip%\]}
            check_name "$name"; check_ip "$ip"; check_port "$port"
            echo "            <node name=\"$name\" ip=\"$ip\" port=\"$port\"/>"
        done || exit 1
        echo "        </ippair>"
    done
}
# ips <element> <comma separated addresses>
ips() {
    echo "$2" | tr ',' '\n' | while read -r ip; do
        [ -n "$ip" ] || continue
        check_ip "$ip"
        echo "        <$1 value=\"$ip\"/>"
    done
}
write() { mkdir -p "$(dirname "$ha/$1")" && printf '%s\n' "$2" >"$ha/$1" && log "wrote $ha/$1"; }
nl='
'

# everything is checked before any file is written
case "$mode" in ''|single|double) ;; *) fail "bad hamode: $mode" ;; esac
case "$role" in '') ;; active) harole=1 ;; standby) harole=2 ;; *) fail "bad role: $role" ;; esac
[ -z "$local" ] || check_name "$local"
[ -z "$peer" ] || check_name "$peer"
heartxml=$(links "$heart") || exit 1
syncxml=$(links "$sync") || exit 1
floatxml=$(ips arpip "$float") || exit 1
gwxml=$(ips ip "$gw") || exit 1
# command substitution drops the last newline
[ -z "$heartxml" ] || heartxml="$heartxml$nl"
[ -z "$syncxml" ] || syncxml="$syncxml$nl"
[ -z "$floatxml" ] || floatxml="$floatxml$nl"
[ -z "$gwxml" ] || gwxml="$gwxml$nl"

if [ -n "$mode" ]; then
    cascade=$(sed -n 's/.*<cascade value="\([^"]*\)".*/\1/p' "$ha/module/hacom/conf/hacom.xml" 2>/dev/null)
    write module/hacom/conf/hacom.xml "<hacom>
    <hamode value=\"$mode\"/>
    <cascade value=\"${cascade:-disable}\"/>
</hacom>" || exit 1
fi
if [ -n "$role" ]; then
    write local/haarb/conf/haarb_local.xml "<haarb>
    <harole value=\"$harole\"/>
</haarb>" || exit 1
fi
case "$given" in *[lp]*)
    write local/hacom/conf/hacom_local.xml "<hacom>
    <local name=\"$local\"/>
    <peer name=\"$peer\"/>
</hacom>" || exit 1 ;;
esac
case "$given" in *[big]*)
    write module/haarb/conf/haarb.xml "<haarb>
    <gateway>
$gwxml    </gateway>
    <arp>
$floatxml    </arp>
    <link>
$heartxml    </link>
</haarb>" || exit 1 ;;
esac
case "$given" in *s*)
    write module/hasync/conf/hasync.xml "<hasync>
    <link>
$syncxml    </link>
</hasync>" || exit 1 ;;
esac
echo "HA configuration written to $ha."
