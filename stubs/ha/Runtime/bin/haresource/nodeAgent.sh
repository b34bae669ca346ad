#!/bin/bash
# Stand-in for the server's HA resource script of its node agent, installed by installHA.sh as
# <Runtime>/ha/module/harm/plugin/script/nodeAgent.sh. 001 NodeAgentCertificateReplace/RollbackCommand run
# `sh -c "sleep 5 && nodeAgent.sh stop"` so that the HA software starts the node agent again with the new certificate.
#   stop    ends the process whose id is in <Runtime>/NodeAgent/bin/nodeAgent.pid, if it runs (exit 0)
#   status  exit 0 when that process runs, 3 when not
# Log: /var/log/lego-stand-ins.log.
echo "$(date '+%F %T') [$$] $0 $*" >>"${LEGO_STAND_IN_LOG:-/var/log/lego-stand-ins.log}" 2>/dev/null
pidfile="$(cd "$(dirname "$0")/../../../../.." && pwd)/NodeAgent/bin/nodeAgent.pid"
pid=$(cat "$pidfile" 2>/dev/null)
alive() { [[ $pid =~ ^[0-9]+$ ]] && kill -0 "$pid" 2>/dev/null; }
case "$1" in
    stop)
        alive || { echo "nodeAgent is not running"; exit 0; }
        kill "$pid"
        for _ in $(seq 1 30); do alive || break; sleep 1; done
        alive && kill -9 "$pid"
        rm -f "$pidfile"
        echo "nodeAgent stopped" ;;
    status) alive && echo "nodeAgent is running ($pid)" || { echo "nodeAgent is not running"; exit 3; } ;;
    *) echo "usage: nodeAgent.sh stop|status"; exit 1 ;;
esac
