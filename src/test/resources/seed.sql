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
insert into trueguide.tsubleadertbl(subleaderid,subleadername,leaderid,elebatchid,contact) values ('21','Sita','1','3','9000000021');
insert into trueguide.tsubleaderregiontbl values ('31','21','Sita','R1','North','B1','School','3','11');
insert into trueguide.pregionboothtbl values ('B1','School','R1'), ('B2','Hall','R1');
insert into trueguide.tgrouptypetbl values ('G1','Farmers');
insert into trueguide.pemreligiontbl values ('REL1','Faith');
insert into trueguide.pemcasttbl values ('C1','CastA','REL1');
insert into trueguide.pemsubcasttbl values ('S1','SubA','REL1','C1');
insert into trueguide.pemprofessiontbl values ('PR1','Teacher');
insert into trueguide.tregiongrouptbl(groupid,gtype,groupname,relname,relid,boothid,boothname,regionid,gcount,gparty)
  values ('GR1','Farmers','Growers','Faith','REL1','B1','School','R1','40','PartyA');
insert into trueguide.tinflorienttbl values ('I1','Positive','Votes for us');
insert into trueguide.torientfactorstbl values ('F1','Roads','I1');
insert into trueguide.tpartytbl values ('P1','PartyA');
insert into trueguide.tvotertbl(voterid,boothid,boothname,regionid,firstname,midname,lastname,gender) values
  ('601','B1','School','R1','Ann','M','Lee','F'), ('602','B1','School','R1','Bob','K','Ray','M');
insert into trueguide.tsurveystattbl(prostatid,proid,voterid,iiid,firstname,midname,lastname,elebatchid,boothid,regionid,orientation)
  values ('701','PRO1','601','II1','Ann','M','Lee','3','B1','R1','404');
update trueguide.tsurveystattbl set covered='1', roleid='21';
insert into trueguide.tsurveystattbl(prostatid,proid,voterid,boothid,regionid,orientation,covered) values ('702','PRO1','602','B1','R1','Neg','0');
insert into trueguide.tvoterbatchwiseorientattbl(voterorientationid,voterid,regionid,boothid,candid,orientation,elebatchid,votestat)
  values ('801','602','R1','B1','7','Pos','3','404');
insert into trueguide.tinfindividualtbl(iiid,fname,midname,lname,contact,address,remark,groupid,gtype,groupname,groupinfl,
  finanstat,infl,orientation,factor,grouplead,regionid,boothid)
  values ('II1','Iva','N','Roe','c','a','r','GR1','Farmers','Growers','gi','fs','in','or','fa','gl','R1','B1');
insert into trueguide.tautoqstbl values ('AQ1','Will you vote?','en','Yes','No');
insert into trueguide.tquestionarytbl values ('Q1','Roads good?'), ('Q2','Any remark?');
insert into trueguide.temoptiontbl values ('O1','Q1','Yes'), ('O2','Q1','No');
insert into trueguide.ttaskdoctbl values ('D1','plan.txt','TD1');
insert into trueguide.pregionsectortbl values ('SE1','Market','R1');
insert into trueguide.tvotertbl values ('603','boothid','boothname','regionid','firstname','midname','lastname','dob','castid','castname',
  'subcastid','subcast','age','religion','status','voteridapplied','homeno','sector','landmark','profession','remark','contact','hof',
  'gender','reside','vehcl','trait','picktime','pickplace','percentage');
insert into trueguide.tprocessboothtbl values
  ('PB1','PRO1','Door survey','ph1','crit','tc1','2026-01-01','2026-02-01','2025-12-01','1','5','1','Survey','1','3','B1','School','R1','North','7','Dist1','Tal1'),
  ('PB2','PRO2','Campaign','ph2','crit','tc2','2026-03-01','2026-04-01','2025-12-01','1','5','2','Campaign','1','3','B2','Hall','R1','North','7','Dist1','Tal1'),
  ('PB3','PRO3','Polling','ph3','crit','tc3','2026-05-01','2026-05-02','2025-12-01','1','5','3','Polling','1','3','B3','Temple','R2','South','7','Dist2','Tal2');
insert into trueguide.tcandidateconstituencytbl values ('7','MLA','mp1','mla1','cc1','zp1','tp1','gp1');
insert into trueguide.tbreqtbl values
  ('RQ1','F1','M1','L1','Leader','1','Asha','Sub','rem1','con1','addr1','7','3','1','2026-01-01','2026-01-02'),
  ('RQ2','F2','M2','L2','Leader','1','Asha','Agent','rem2','con2','addr2','7','3','0','2026-01-03','');
insert into trueguide.ttasktbl values ('T1','TT1','Posters','vert','tp1','high','des','LEADER','1','ADMIN','PR9','2026-01-01','2026-02-01','1','Admin','open');
insert into trueguide.ttaskdesctbl values ('TD1','T1','TT1','Subj1','Desc1','2026-01-05','LEADER','1','10:00'),
  ('TD0','T1','TT1','Subj0','Desc0','2026-01-04','LEADER','1','09:00');
