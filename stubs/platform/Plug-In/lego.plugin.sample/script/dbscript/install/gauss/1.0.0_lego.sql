-- Stand-in for a product plug-in's data in database lego (version 1.0.0): its operation, given to the
-- administrator role. One statement a line; lines starting with -- are skipped.
insert into t_operations values (9000100, '9000-100');
insert into t_operation_r_role values (1, 9000100);
