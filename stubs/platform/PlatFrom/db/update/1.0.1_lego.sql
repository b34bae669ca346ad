-- Stand-in for the management server's data update to platform 1.0.1 in database lego (run by an upgrade from
-- an older platform, and by CloudServiceUpgrade for versions below 1.0.1): the replica operation, given to the
-- administrator role. One statement a line; lines starting with -- are skipped.
insert into t_operations select 8000400, '8000-400' where not exists (select 1 from t_operations where OPT_ID = 8000400);
insert into t_operation_r_role select 1, 8000400 where not exists (select 1 from t_operation_r_role where OPT_ID = 8000400);
