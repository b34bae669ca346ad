-- Stand-in for the management server's initial data of database lego (platform 1.0.0): the default roles,
-- the administrator role's operations and the default user admin (its password is set by the server). One
-- statement a line; lines starting with -- are skipped.
insert into t_role values (1, '0', '20100203', 'administrator', 'Administrator role', 1);
insert into t_role values (2, '0', '20100203', 'operator', 'Operator role', 1);
insert into t_role values (3, '0', '20100203', 'auditor', 'Auditor role', 1);
insert into t_role values (4, '0', '20100203', 'NBIRole', 'NBI role', 1);
insert into t_user (USER_NAME) values ('admin');
insert into t_operations values (8000100, '8000-100');
insert into t_operations values (8000300, '8000-300');
insert into t_operation_r_role values (1, 8000100);
insert into t_operation_r_role values (1, 8000300);
