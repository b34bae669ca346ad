#!/bin/bash
# Stand-in for the server's HA resource script of its web server (Tomcat), installed by installHA.sh as
# <Runtime>/ha/module/harm/plugin/script/webServer.sh (nodeAgent.sh runs it for the node agent with
# HA_RESOURCE=nodeAgent). 001 WebServerCertificateReplace/RollbackCommand run `webServer.sh stop` so that the HA
# software starts the web server again with the new certificate.
#   stop    ends the process whose id is in <Runtime>/Tomcat6/bin/catalina.pid (node agent:
#           <Runtime>/NodeAgent/bin/nodeAgent.pid), if it runs (exit 0)
#   status  exit 0 when that process runs, 3 when not
# Log: /var/log/lego-stand-ins.log.
name=${HA_RESOURCE:-webServer}
echo "$(date '+%F %T') [$$] $name.sh $*" >>"${LEGO_STAND_IN_LOG:-/var/log/lego-stand-ins.log}" 2>/dev/null
pidfile="$(cd "$(dirname "$0")/../../../../.." && pwd)/Tomcat6/bin/catalina.pid"
[ "$name" = nodeAgent ] && pidfile="${pidfile%/Tomcat6/bin/catalina.pid}/NodeAgent/bin/nodeAgent.pid"
pid=$(cat "$pidfile" 2>/dev/null)
alive() { [[ $pid =~ ^[0-9]+$ ]] && kill -0 "$pid" 2>/dev/null; }
case "$1" in
    stop)
        alive || { echo "$name is not running"; exit 0; }
        kill "$pid"
        for _ in $(seq 1 30); do alive || break; sleep 1; done
        alive && kill -9 "$pid"
        rm -f "$pidfile"
        echo "$name stopped" ;;
    status) alive && echo "$name is running ($pid)" || { echo "$name is not running"; exit 3; } ;;
    *) echo "usage: $name.sh stop|status"; exit 1 ;;
esac
