#!/bin/bash
# Puts the stand-ins of outside programs that the tools call at fixed paths in place, and makes the OS users and
# group that the tools run commands as or chown to (run as root; safe to run again):
#   - Debian's sudo (005 DBTool runs `sudo -u GaussDB -S gs_ctl ...`), and a sudoers.d drop-in that lets root run
#     any command as GaussDB without a password;
#   - group lego, user GaussDB (runs the stand-in database servers; also in group lego) and user ICUser (group lego);
#   - GaussDB's tools /usr/local/gaussdb/bin/{gs_dump,gsql,gs_ctl} and /etc/init.d/gaussdb (stubs/gaussdb/);
#   - the log directory /var/log/gaussdb (the GaussDB stand-ins log their calls there);
#   - pg_last_xlog_receive_location() (PostgreSQL 15 lacks it) in template1 and in `lego` of the machine's
#     PostgreSQL at 127.0.0.1:5432, when it runs.
set -euo pipefail
cd "$(dirname "$0")"

if ! command -v sudo >/dev/null 2>&1; then
    apt-get update && DEBIAN_FRONTEND=noninteractive apt-get install -y sudo
fi
getent group lego >/dev/null || groupadd lego
id GaussDB >/dev/null 2>&1 || useradd -m -s /bin/bash -G lego GaussDB
id ICUser >/dev/null 2>&1 || useradd -m -s /bin/bash -g lego ICUser
id -nG GaussDB | grep -qw lego || usermod -a -G lego GaussDB

printf '# stubs/setup.sh: root runs commands as GaussDB without a password (005 DBTool)\nroot ALL=(GaussDB) NOPASSWD: ALL\n' \
    >/etc/sudoers.d/gaussdb-stand-in.tmp
chmod 440 /etc/sudoers.d/gaussdb-stand-in.tmp
visudo -cqf /etc/sudoers.d/gaussdb-stand-in.tmp
mv /etc/sudoers.d/gaussdb-stand-in.tmp /etc/sudoers.d/gaussdb-stand-in

install -d -m 755 /usr/local/gaussdb/bin
install -m 755 gaussdb/gs_dump gaussdb/gsql gaussdb/gs_ctl /usr/local/gaussdb/bin/
install -m 755 gaussdb/init.d-gaussdb /etc/init.d/gaussdb
install -d -o GaussDB -g lego -m 775 /var/log/gaussdb

if pg_isready -q -h 127.0.0.1 -p 5432; then
    for db in template1 $(psql -X -At -h 127.0.0.1 -U postgres -d postgres -c "select datname from pg_database where datname = 'lego'"); do
        psql -X -q -h 127.0.0.1 -U postgres -d "$db" -v ON_ERROR_STOP=1 -c "CREATE OR REPLACE FUNCTION
            public.pg_last_xlog_receive_location() RETURNS pg_lsn LANGUAGE sql STABLE
            AS 'SELECT pg_catalog.pg_last_wal_receive_lsn()'"
    done
fi
echo "stand-ins in place: /usr/local/gaussdb/bin/{gs_dump,gsql,gs_ctl}, /etc/init.d/gaussdb; users GaussDB, ICUser; group lego"
