-- Stand-in for the management server's initial data of database lego (platform 1.0.0): the administrator
-- role and its operations. One statement a line; lines starting with -- are skipped.
insert into t_role values (1, '0', '20100203', 'administrator', 'Administrator role', 1);
insert into t_operations values (8000100, '8000-100');
insert into t_operations values (8000300, '8000-300');
insert into t_operation_r_role values (1, 8000100);
insert into t_operation_r_role values (1, 8000300);
