do $$ declare t text; begin
  for t in select tablename from pg_tables where schemaname = 'trueguide' loop execute 'truncate trueguide.' || t; end loop;
end $$;
alter sequence trueguide.ids restart with 1000;
insert into trueguide.tleadertbl values ('1','9000000001','pw1','1','7','Asha','Ravi','3','B2026','1','1','0');
insert into trueguide.tleadertbl values ('2','9000000002','pw2','1','7','Bela','Ravi','3','B2026','1','0','0');
insert into trueguide.tleaderregiontbl values
  ('11','R1','North','B1','School','Dist1','Tal1','1','3','Asha'),
  ('12','R1','North','B2','Hall','Dist1','Tal1','1','3','Asha'),
  ('13','R2','South','B3','Temple','Dist2','Tal2','1','3','Asha');
insert into trueguide.tvotertbl(voterid,boothid,regionid,firstname)
  select (5000 + g)::text, 'B9', 'R9', 'V' || g from generate_series(1, 350) g;
