#!/bin/sh
# Stand-in for the management server's install rollback script (installscript.xml): a failed install runs it
# before removing the database, the services and the install tree; it only reports that it ran.
echo "install rollback: $0 $*"
