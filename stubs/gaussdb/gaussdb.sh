#!/bin/bash
# Stand-in for GaussDB's control script, which the installer tools run as
# <BASE>/Plug-In/DataBase/Script/gaussdb.sh (or <BASE>/../gs/bin/gaussdb.sh once installed) through 001 GaussDBUtil,
# as root, reading only the last line of its output: "0" = done, anything else = failed. Verbs and arguments as
# GaussDBUtil passes them (passwords of install and reinforce come wrapped in double quotes, which are taken off):
#   install   <dbpath> <dbfilepath> <port> <dba> "<dbaPw>" <mgr> "<defaultMgrPw>" "<mgrPw>"
#   start | stop
#   reinforce <dbpath> <port> <mgr> "<defaultMgrPw>" <dba> "<dbaPw>" <dbfilepath> "<mgrPw>"
#   upgrade   <mgr> <mgrPw> <port> <dbfilepath> <dbpath>
#   uninstall <dbpath> <dbfilepath>
# The work is done by PostgreSQL's initdb, pg_ctl and psql; the server runs as the OS user GaussDB.
# install: a PostgreSQL cluster of its own in <dbfilepath> (its postgresql.conf there, with the port, listening on
# 127.0.0.1, SCRAM passwords over TCP, archive_mode = on), bootstrap superuser <mgr> with the default password
# changed to <mgrPw>, superuser <dba> with <dbaPw>, pg_last_xlog_receive_location() in every database (and in
# template1 for those made later), started; a copy of this script in <dbpath>/bin. reinforce: pg_hba.conf cut
# down to the local socket (mode 0700, user GaussDB) and SCRAM over TCP, then checks that the passwords work and
# the default manager password no longer does. upgrade: takes the cluster over (state, function, script copy).
# uninstall: stops the cluster and removes it. start/stop get no arguments: the cluster's data dir, port and
# software dir are kept in /usr/local/gaussdb/cluster.conf ($GAUSSDB_CLUSTER_CONF).
# Log (arguments, passwords hidden, and the tools' output): /var/log/gaussdb/gaussdb.sh.log.
PGBIN=${GAUSSDB_PGBIN:-/usr/lib/postgresql/15/bin}
STATE=${GAUSSDB_CLUSTER_CONF:-/usr/local/gaussdb/cluster.conf}
LOG=${GAUSSDB_LOG_DIR:-/var/log/gaussdb}/gaussdb.sh.log
OS_USER=GaussDB
SELF=$(readlink -f "$0")
mkdir -p "$(dirname "$LOG")" 2>/dev/null
touch "$LOG" 2>/dev/null || LOG=/dev/null

log() { echo "$(date '+%F %T') [$$] $*" >>"$LOG"; }
finish() { log "result $1${2:+: $2}"; [ -z "${2:-}" ] || echo "$2"; echo "$1"; exit "$1"; }
unquote() { local v=$1; [[ $v == \"*\" && ${#v} -ge 2 ]] && v=${v:1:${#v}-2}; printf '%s' "$v"; }
as_gauss() { (cd / && runuser -u "$OS_USER" -- "$@") >>"$LOG" 2>&1 </dev/null; }
state() { sed -n "s/^$1=//p" "$STATE" 2>/dev/null | tail -1; }
save_state() {
    mkdir -p "$(dirname "$STATE")" && printf 'DATA=%s\nPORT=%s\nDBPATH=%s\nMADE_DBPATH=%s\n' "$1" "$2" "$3" "$4" >"$STATE"
}
running() { [ -f "$1/PG_VERSION" ] && as_gauss "$PGBIN/pg_ctl" status -D "$1"; }
start_cluster() {
    running "$1" && return 0
    chown -R "$OS_USER:" "$1" && chmod 700 "$1" || return 1
    as_gauss "$PGBIN/pg_ctl" start -D "$1" -l "$1/server.log" -w -t 60
    running "$1"
}
stop_cluster() {
    running "$1" || return 0
    as_gauss "$PGBIN/pg_ctl" stop -D "$1" -m fast -w -t 60
    ! running "$1"
}
# sql <user> <password> <port> <db> [psql args]: SQL on stdin, over TCP with the password; psql's \getenv reads
# the values that the statements need from the environment.
sql() {
    PGPASSWORD="$2" "$PGBIN/psql" -X -w -q -v ON_ERROR_STOP=1 -h 127.0.0.1 -p "$3" -U "$1" -d "$4" "${@:5}" >>"$LOG" 2>&1
}
xlog_function() {
    local dbs db
    dbs=$(PGPASSWORD="$2" "$PGBIN/psql" -X -w -At -h 127.0.0.1 -p "$3" -U "$1" -d postgres \
        -c "select datname from pg_database where datallowconn" 2>>"$LOG") || return 1
    for db in $dbs; do
        sql "$1" "$2" "$3" "$db" <<'SQL' || return 1
CREATE OR REPLACE FUNCTION public.pg_last_xlog_receive_location() RETURNS pg_lsn
    LANGUAGE sql STABLE AS 'SELECT pg_catalog.pg_last_wal_receive_lsn()';
SQL
    done
}
copy_self() { mkdir -p "$1/bin" && { [ "$SELF" -ef "$1/bin/gaussdb.sh" ] || install -m 755 "$SELF" "$1/bin/gaussdb.sh"; }; }

install_db() {
    local dbpath=$1 data=$2 port=$3 dba=$4 mgr=$6 made=no pwfile
    export DBA_PW MGR_PW DBA_NAME="$dba" MGR_NAME="$mgr"
    DBA_PW=$(unquote "$5") MGR_PW=$(unquote "$8")
    local defpw
    defpw=$(unquote "$7")
    [[ $port =~ ^[0-9]+$ && -n $dba && -n $mgr && -n $data && -n $dbpath ]] || finish 1 "bad arguments"
    id "$OS_USER" >/dev/null 2>&1 || finish 1 "OS user $OS_USER missing (run stubs/setup.sh)"
    [ -z "$(ls -A "$data" 2>/dev/null)" ] || finish 1 "data dir $data is not empty"
    [ -d "$dbpath" ] || made=yes
    mkdir -p "$data" && chown "$OS_USER:" "$data" && chmod 700 "$data" || finish 1 "cannot make $data"
    as_gauss test -w "$data" || finish 1 "the OS user $OS_USER cannot get to $data (a parent directory is closed to it)"
    copy_self "$dbpath" || finish 1 "cannot copy the script to $dbpath/bin"
    pwfile=$(mktemp) && printf '%s\n' "$defpw" >"$pwfile" && chown "$OS_USER" "$pwfile"
    as_gauss "$PGBIN/initdb" -D "$data" -U "$mgr" --pwfile="$pwfile" -E UTF8 --locale=C \
        --auth-local=trust --auth-host=scram-sha-256
    local rc=$?
    rm -f "$pwfile"
    [ $rc -eq 0 ] || finish 1 "initdb failed"
    cat >>"$data/postgresql.conf" <<EOF

# set by the GaussDB control script stand-in (install)
port = $port
listen_addresses = '127.0.0.1'
unix_socket_directories = '/tmp'
unix_socket_permissions = 0700
password_encryption = scram-sha-256
archive_mode = on
archive_command = 'test ! -f archive/%f && cp %p archive/%f'
EOF
    mkdir -p "$data/archive" && chown "$OS_USER:" "$data/archive"
    save_state "$data" "$port" "$dbpath" "$made"
    start_cluster "$data" || finish 1 "the cluster does not start"
    sql "$mgr" "$defpw" "$port" postgres <<'SQL' || finish 1 "cannot set the manager password"
\getenv name MGR_NAME
\getenv pw MGR_PW
ALTER ROLE :"name" PASSWORD :'pw';
SQL
    if [ "$dba" != "$mgr" ]; then
        sql "$mgr" "$MGR_PW" "$port" postgres <<'SQL' || finish 1 "cannot create the DBA role"
\getenv name DBA_NAME
\getenv pw DBA_PW
CREATE ROLE :"name" SUPERUSER LOGIN PASSWORD :'pw';
SQL
    fi
    xlog_function "$mgr" "$MGR_PW" "$port" || finish 1 "cannot create pg_last_xlog_receive_location()"
    finish 0
}

reinforce_db() {
    local port=$2 mgr=$3 defpw dba=$5 dbapw data=$7 mgrpw
    defpw=$(unquote "$4") dbapw=$(unquote "$6") mgrpw=$(unquote "$8")
    [ -f "$data/PG_VERSION" ] || finish 1 "no cluster in $data"
    cat >"$data/pg_hba.conf" <<'EOF'
# written by the GaussDB control script stand-in (reinforce): the local socket (mode 0700) serves only the OS
# user GaussDB and root; over TCP every role logs in with its SCRAM password.
local   all           all                   trust
local   replication   all                   trust
host    all           all   127.0.0.1/32    scram-sha-256
host    all           all   ::1/128         scram-sha-256
host    replication   all   127.0.0.1/32    scram-sha-256
EOF
    chown "$OS_USER:" "$data/pg_hba.conf" && chmod 600 "$data/pg_hba.conf"
    start_cluster "$data" || finish 1 "the cluster does not start"
    as_gauss "$PGBIN/pg_ctl" reload -D "$data" || finish 1 "reload failed"
    sleep 1
    echo 'SELECT 1;' | sql "$mgr" "$mgrpw" "$port" postgres || finish 1 "manager login failed"
    echo 'SELECT 1;' | sql "$dba" "$dbapw" "$port" postgres || finish 1 "DBA login failed"
    if [ "$defpw" != "$mgrpw" ] && echo 'SELECT 1;' | sql "$mgr" "$defpw" "$port" postgres 2>/dev/null; then
        finish 1 "the default manager password still works"
    fi
    finish 0
}

upgrade_db() {
    local mgr=$1 mgrpw=$2 port=$3 data=$4 dbpath=$5 made=no
    [ -f "$data/PG_VERSION" ] || finish 1 "no cluster in $data"
    [ "$(state DATA)" = "$data" ] && made=$(state MADE_DBPATH)
    copy_self "$dbpath" || finish 1 "cannot copy the script to $dbpath/bin"
    save_state "$data" "$port" "$dbpath" "${made:-no}"
    start_cluster "$data" || finish 1 "the cluster does not start"
    xlog_function "$mgr" "$mgrpw" "$port" || finish 1 "cannot create pg_last_xlog_receive_location()"
    finish 0
}

uninstall_db() {
    local dbpath=$1 data=$2
    if [ -f "$data/PG_VERSION" ]; then
        stop_cluster "$data" || finish 1 "the cluster does not stop"
        rm -rf "$data" || finish 1 "cannot remove $data"
    elif [ -n "$(ls -A "$data" 2>/dev/null)" ]; then
        finish 1 "$data holds no cluster, left as it is"
    fi
    rm -f "$dbpath/bin/gaussdb.sh"
    if [ "$(state DATA)" = "$data" ]; then
        [ "$(state MADE_DBPATH)" = yes ] && [ "$(state DBPATH)" = "$dbpath" ] && rm -rf "$dbpath"
        rm -f "$STATE"
    fi
    finish 0
}

shown=("$@")
case "$1" in
    install) shown[5]='"***"' shown[7]='"***"' shown[8]='"***"' ;;
    reinforce) shown[4]='"***"' shown[6]='"***"' shown[8]='"***"' ;;
    upgrade) shown[2]='***' ;;
esac
log "gaussdb.sh ${shown[*]}"
cmd=$1
shift
case "$cmd" in
    install) [ $# -eq 8 ] || finish 1 "install needs 8 arguments"; install_db "$@" ;;
    reinforce) [ $# -eq 8 ] || finish 1 "reinforce needs 8 arguments"; reinforce_db "$@" ;;
    upgrade) [ $# -eq 5 ] || finish 1 "upgrade needs 5 arguments"; upgrade_db "$@" ;;
    uninstall) [ $# -eq 2 ] || finish 1 "uninstall needs 2 arguments"; uninstall_db "$@" ;;
    start|stop)
        data=$(state DATA)
        [ -f "$data/PG_VERSION" ] || finish 1 "no cluster installed ($STATE)"
        "${cmd}_cluster" "$data" || finish 1 "$cmd failed"
        finish 0 ;;
    *) finish 1 "usage: gaussdb.sh install|start|stop|reinforce|upgrade|uninstall ..." ;;
esac
