#!/bin/sh
# Stand-in for a product plug-in's uninstall script (bundle.xml finalizescript): run by AutoUninstall from
# <INSTALL>/Runtime/bin/script/lego.plugin.sample; it only reports that it ran.
echo "lego.plugin.sample uninstalled: $0 $*"
