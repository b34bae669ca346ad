-- Stand-in for a product plug-in's data removal from database lego (run while lego exists, before its rows are
-- installed again). One statement a line; lines starting with -- are skipped.
delete from t_operation_r_role where OPT_ID between 9000000 and 9099999;
delete from t_operations where OPT_ID between 9000000 and 9099999;
