#!/bin/sh
# Stand-in for a product plug-in's install script (bundle.xml initscript): run from the package by AutoDeploy
# after the services are installed; it only reports that it ran.
echo "lego.plugin.sample installed: $0 $*"
