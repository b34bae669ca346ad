#!/bin/bash
# Stand-in for the server's HA resource script of its node agent, installed by installHA.sh as
# <Runtime>/ha/module/harm/plugin/script/nodeAgent.sh. 001 NodeAgentCertificateReplace/RollbackCommand run
# `sh -c "sleep 5 && nodeAgent.sh stop"` so that the HA software starts the node agent again with the new certificate.
# It is webServer.sh (beside it) for the node agent's process (<Runtime>/NodeAgent/bin/nodeAgent.pid).
HA_RESOURCE=nodeAgent exec "$(dirname "$0")/webServer.sh" "$@"
