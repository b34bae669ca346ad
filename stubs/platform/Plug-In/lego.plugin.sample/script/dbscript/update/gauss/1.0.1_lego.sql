-- Stand-in for a product plug-in's data update to version 1.0.1 in database lego (run by an upgrade from an
-- older plug-in, and by CloudServiceUpgrade for versions below 1.0.1). One statement a line.
insert into t_operations select 9000200, '9000-200' where not exists (select 1 from t_operations where OPT_ID = 9000200);
