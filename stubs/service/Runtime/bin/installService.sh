#!/bin/bash
# Stand-in for the platform's service installer <INSTALL>/Runtime/bin/installService.sh, which 001 Install runs (no
# arguments) after setting the owners of the install tree. It registers the installed server as a system service:
#   /etc/init.d/lego        start|stop|status of the server installed here; the part of it that runs on this machine
#                           is its database, so it calls /etc/init.d/gaussdb with the same verb
#   /etc/profile.d/lego.sh  LEGO_HOME=<INSTALL>, <INSTALL>/Runtime/bin on PATH
# (001 Upgrade backs both files up and restores them on rollback; rmService.sh removes them.)
# Exit 0 when done. Log: /var/log/lego-stand-ins.log.
log() { echo "$(date '+%F %T') [$$] $0 $*" >>"${LEGO_STAND_IN_LOG:-/var/log/lego-stand-ins.log}" 2>/dev/null; }
log "$@"
home=$(cd "$(dirname "$0")/../.." && pwd) || exit 1
cat >/etc/init.d/lego <<EOS || exit 1
#!/bin/bash
# Service of the management server installed in $home (written by its Runtime/bin/installService.sh stand-in).
case "\$1" in
    start|stop|status) exec /etc/init.d/gaussdb "\$1" ;;
    *) echo "usage: /etc/init.d/lego start|stop|status"; exit 1 ;;
esac
EOS
chmod 755 /etc/init.d/lego
printf '# Environment of the management server (written by %s)\nexport LEGO_HOME=%q\nexport PATH="$PATH:%q/Runtime/bin"\n' \
    "$0" "$home" "$home" >/etc/profile.d/lego.sh || exit 1
log "service lego registered for $home"
echo "Service lego installed."
