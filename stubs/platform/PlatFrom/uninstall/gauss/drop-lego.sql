-- Stand-in for the management server's database removal (install.uninstalldb.src, copied to
-- Runtime/bin/script/uninstall/gauss): run line by line as the manager user in database postgres by AutoUninstall
-- and before each install.
drop database if exists lego;
