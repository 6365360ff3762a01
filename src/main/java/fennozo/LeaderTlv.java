/*
 * Builds the text of each numbered request from the state held in a shared LeaderGlb object. A
 * caller picks a request number, either by setting req_type and calling setTlvString or by calling
 * setTlv, and the resulting text is stored back into glbObj.tlvStr. getTlvStr reads every input
 * from glbObj. Flags such as ids_only, survey_process or update_voter, and current ids such as
 * regionid_cur or voter_id_curr, must therefore be set before the call. Segments are joined with
 * '&': a segment ending in #? names a column to read, _?# and _?$# segments filter on a quoted
 * value, and column#'value' or column#='value' segments carry values to write. Many read requests
 * come in two forms chosen by ids_only: one lists only the id column inside a scope, and the other
 * reads a full row for the single id held in a current-id field.
 */
package fennozo;

/**
 * Keeps no state of its own apart from the LeaderGlb reference. Each call reads glbObj fields as
 * they stand at that moment, so changing a flag between two calls changes the next string built.
 */
public class LeaderTlv {
    /**
     * Serves as both the input and the output of this class. It stays null until the constructor
     * assigns it, and every method dereferences it, so an instance given null fails with a
     * NullPointerException on its first request.
     */
    LeaderGlb glbObj = null;
    /**
     * Stores the reference itself rather than a copy. The tlvStr written later by setTlvString is
     * therefore visible to any other holder of the same LeaderGlb object.
     */
    public LeaderTlv(LeaderGlb obj){
        glbObj = obj;
    }

    /**
     * Gets its result from a run of checks on type; each number matches at most one block, so the
     * mix of plain if and else-if between blocks does not change the outcome. Inside a block,
     * nested flag tests pick the variant. Where several independent ifs test different flags, a
     * later true flag overwrites the string set by an earlier one. A number with no block, or a
     * flag mix that reaches no inner assignment, returns the starting value.
     */
    public String getTlvStr(int type) {

        // Returned unchanged when nothing below assigns. Examples are type 10, type 28 with
        // pro_type "4", and type 55 with get_sent_files false.
        String tlvStr = "";


        // Reads four leader columns for the row whose loginid equals mobno and whose password
        // equals cnfrmpass. The first filter uses _?# and the second _?$#, the same pairing used
        // by every multi-filter request below. Both values are pasted between single quotes as
        // they are, and a null field becomes the text null through Java string concatenation.
        if (type == 11)//REQ_LOGIN_TO_SERVER
        {
            tlvStr = "tleadertbl.1_leaderid#?&" +
                    "tleadertbl.2_status#?&" +
                    "tleadertbl.3_candid#?&" +
                    "tleadertbl.4_leadername#?&" +
                    "tleadertbl.1_loginid_?#='" + glbObj.mobno + "'&" +
                    "tleadertbl.2_password_?$#='" + glbObj.cnfrmpass + "'";
        }
        // The two ids_only tests are separate ifs on one boolean, so exactly one of them runs. The
        // list form returns ids scoped by leader and batch, and the detail form reads one row by
        // subleaderid_cur.
        if (type == 12)//REQ_GET_LEADER_DET
        {
            if (glbObj.ids_only) {
                // Scopes the id list to leader Luid and batch elebatch_id. The detail branch below
                // reads one row per id through subleaderid_cur, so that field must hold the wanted
                // id before the second request is built.
                tlvStr = "tsubleadertbl.1_subleaderid#?&" +
                        "tsubleadertbl.1_leaderid_?#='" + glbObj.Luid + "'&" +
                        "tsubleadertbl.2_elebatchid_?$#='" + glbObj.elebatch_id + "'";
            }
            if (!glbObj.ids_only) {
                // Position numbers run 1 to 9 and then 9a to 9i, while the closing filter starts
                // again at 1. A column added here should take the letter after 9i to keep that
                // sequence. The result also carries loginid and password, so it holds credentials
                // in plain text.
                tlvStr = "tsubleadertbl.1_subleaderid#?&" +
                        "tsubleadertbl.2_subleadername#?&" +
                        "tsubleadertbl.3_voterid#?&" +
                        "tsubleadertbl.4_leaderid#?&" +
                        "tsubleadertbl.5_leadername#?&" +
                        "tsubleadertbl.6_candid#?&" +
                        "tsubleadertbl.7_status#?&" +
                        "tsubleadertbl.8_loginid#?&" +
                        "tsubleadertbl.9_password#?&" +
                        "tsubleadertbl.9a_contact#?&" +
                        "tsubleadertbl.9b_level#?&" +
                        "tsubleadertbl.9c_advid#?&" +
                        "tsubleadertbl.9d_elebatchid#?&" +
                        "tsubleadertbl.9e_batchname#?&" +
                        "tsubleadertbl.9f_candidatename#?&" +
                        "tsubleadertbl.9g_srvpvg#?&" +
                        "tsubleadertbl.9h_camppvg#?&" +
                        "tsubleadertbl.9i_pollpvg#?&" +
                        "tsubleadertbl.1_subleaderid_?#='" + glbObj.subleaderid_cur + "'";
            }
        }
        if (type == 13)//REQ_INSERT_SUBLEADER
        {
            // Writes a new subleader row from the leader's own fields and the values entered for
            // the subleader. loginid is filled from contact, not from a field of its own, so the
            // contact number doubles as the login id. status is fixed at '1'. Like every #' write
            // in this method, it has no filter segment.
            tlvStr = "tsubleadertbl.leaderid#'" + glbObj.Luid                   + "'&" +
                    "tsubleadertbl.leadername#'" + glbObj.leader_name           + "'&" +
                    "tsubleadertbl.candid#'" + glbObj.candidate_id              + "'&" +
                    "tsubleadertbl.candidatename#'" + glbObj.candidate_name     + "'&" +
                    "tsubleadertbl.subleadername#'" + glbObj.subleader_name     + "'&" +
                    "tsubleadertbl.contact#'" + glbObj.contact                  + "'&" +
                    "tsubleadertbl.loginid#'" + glbObj.contact                  + "'&" +
                    "tsubleadertbl.password#'" + glbObj.pass_word               + "'&" +
                    "tsubleadertbl.status#'1"                                   + "'&" +
                    "tsubleadertbl.elebatchid#'" + glbObj.elebatch_id           + "'&" +
                    "tsubleadertbl.batchname#'" + glbObj.batch_name             + "'&" +
                    "tsubleadertbl.srvpvg#'" + glbObj.survey_pvg                + "'&" +
                    "tsubleadertbl.camppvg#'" + glbObj.campaign_pvg             + "'&" +
                    "tsubleadertbl.pollpvg#'" + glbObj.polling_pvg              + "'";
        }
        // survey_setup is tested first and, when true, overrides ids_only completely. The request
        // then asks for distinct(regionid,regionname) together with district name and taluk for
        // this leader and batch.
        if (type == 14)//REQ_GET_LEADERS_REGION_MAP && REQ_GET_SL_REGION
        {   if(glbObj.survey_setup){
                tlvStr =    "tleaderregiontbl.1_distinct(regionid,regionname)#?&"+
                        "tleaderregiontbl.2_distname#?&"+
                        "tleaderregiontbl.3_taluk#?&"+
                        "tleaderregiontbl.1_leaderid_?#='" + glbObj.Luid + "'&" +
                        "tleaderregiontbl.2_elebatchid_?$#='" + glbObj.elebatch_id + "'";
            }else{
            // Lists leader region row ids for Luid in batch elebatch_id. It pairs with the detail
            // branch below, which is keyed by leader_regid_cur.
            if (glbObj.ids_only) {
                tlvStr = "tleaderregiontbl.1_lregid#?&" +
                        "tleaderregiontbl.1_leaderid_?#='" + glbObj.Luid + "'&" +
                        "tleaderregiontbl.2_elebatchid_?$#='" + glbObj.elebatch_id + "'";
            }
            if (!glbObj.ids_only) {
                // Reads one leader region row by leader_regid_cur. Type 16 also writes that field
                // into the lregid column of new subleader region rows, so the row chosen here sets
                // which leader region an assignment links to.
                tlvStr = "tleaderregiontbl.1_lregid#?&" +
                        "tleaderregiontbl.2_regionid#?&" +
                        "tleaderregiontbl.3_regionname#?&" +
                        "tleaderregiontbl.4_boothid#?&" +
                        "tleaderregiontbl.5_boothname#?&" +
                        "tleaderregiontbl.6_distname#?&" +
                        "tleaderregiontbl.7_taluk#?&" +
                        "tleaderregiontbl.8_leaderid#?&" +
                        "tleaderregiontbl.9_elebatchid#?&" +
                        "tleaderregiontbl.9a_leadername#?&" +
                        "tleaderregiontbl.1_lregid_?#='" + glbObj.leader_regid_cur + "'";
            }
            }
        }
        // Works like type 12 but uses subleaderid_curr and subleader_regid_curr, with a double r.
        // Those are separate glbObj fields from subleaderid_cur in types 12 and 20 and from
        // subleader_regid_cur in type 39, so setting one does not change the others.
        if (type == 15)//REQ_GET_SUBLEADER_REG
        {
            if (glbObj.ids_only) {
                tlvStr = "tsubleaderregiontbl.1_slregid#?&" +
                        "tsubleaderregiontbl.1_subleaderid_?#='" + glbObj.subleaderid_curr + "'&" +
                        "tsubleaderregiontbl.2_elebatchid_?$#='" + glbObj.elebatch_id + "'";
            }
            if (!glbObj.ids_only) {
                tlvStr = "tsubleaderregiontbl.1_slregid#?&" +
                        "tsubleaderregiontbl.2_subleaderid#?&" +
                        "tsubleaderregiontbl.3_regionid#?&" +
                        "tsubleaderregiontbl.4_regionname#?&" +
                        "tsubleaderregiontbl.5_boothid#?&" +
                        "tsubleaderregiontbl.6_boothname#?&" +
                        "tsubleaderregiontbl.7_elebatchid#?&" +
                        "tsubleaderregiontbl.8_lregid#?&" +
                        "tsubleaderregiontbl.1_slregid_?#='" + glbObj.subleader_regid_curr + "'";
            }
        }
        // Inserts a subleader region row for subleaderid_curr, covering the booth and region held
        // in the current fields. It is tied back to the leader region through leader_regid_cur, so
        // that field must point at the right row from type 14 before this request is built.
        if (type == 16)//REQ_INSERT_TO_SLREGION
        {
            tlvStr = "tsubleaderregiontbl.subleaderid#'" + glbObj.subleaderid_curr + "'&" +
                    "tsubleaderregiontbl.regionid#'" + glbObj.regionid_cur + "'&" +
                    "tsubleaderregiontbl.regionname#'" + glbObj.regionname_cur + "'&" +
                    "tsubleaderregiontbl.boothid#'" + glbObj.boothid_cur + "'&" +
                    "tsubleaderregiontbl.boothname#'" + glbObj.boothname_cur + "'&" +
                    "tsubleaderregiontbl.elebatchid#'" + glbObj.elebatch_id + "'&" +
                    "tsubleaderregiontbl.lregid#'" + glbObj.leader_regid_cur + "'";
        }
        // Seven independent flags choose the master table, checked in the order booths,
        // group_type, religion, groups, get_orientation, get_factor and get_party. If more than
        // one is true, the last one wins. For example, booths and religion both true gives the
        // religion string.
        if (type == 17)//REQ_GET_PRE_POPULATED_VALUES
        {
            {
                // The id list is scoped by regionid_cur, but the detail row is keyed by
                // boothid_curr, with a double r. That field is separate from boothid_cur, which
                // the voter and group requests use.
                if (glbObj.booths) {
                    if (glbObj.ids_only) {
                        tlvStr = "pregionboothtbl.1_boothid#?&" +
                                "pregionboothtbl.1_regionid_?#='" + glbObj.regionid_cur + "'";
                    }
                    if (!glbObj.ids_only) {
                        tlvStr = "pregionboothtbl.1_boothid#?&" +
                                "pregionboothtbl.2_boothname#?&" +
                                "pregionboothtbl.1_boothid_?#='" + glbObj.boothid_curr + "'";
                    }
                }
                // The group type id list has no filter at all, so it returns every group type. The
                // detail form reads one type by prepop_gtypeid_cur.
                if (glbObj.group_type) {
                    if (glbObj.ids_only) {
                        tlvStr = "tgrouptypetbl.1_gtypeid#?";
                    }
                    if (!glbObj.ids_only) {
                        tlvStr = "tgrouptypetbl.1_gtypeid#?&" +
                                "tgrouptypetbl.2_gtype#?&" +
                                "tgrouptypetbl.1_gtypeid_?#='" + glbObj.prepop_gtypeid_cur + "'";
                    }
                }
                // Same unfiltered list and single-row detail shape as group types. The detail is
                // keyed by relid_cur, which type 23 also uses for religion details.
                if (glbObj.religion) {
                    if (glbObj.ids_only) {
                        tlvStr = "pemreligiontbl.1_relid#?";
                    }
                    if (!glbObj.ids_only) {
                        tlvStr = "pemreligiontbl.1_relid#?&" +
                                "pemreligiontbl.2_relname#?&" +
                                "pemreligiontbl.1_relid_?#='" + glbObj.relid_cur + "'";
                    }
                }

                if (glbObj.groups) {
                    if (glbObj.ids_only) {
                        // Lists group ids for regionid_cur only, without a booth filter, even
                        // though the group rows store boothid.
                        tlvStr = "tregiongrouptbl.1_groupid#?&tregiongrouptbl.1_regionid_?#='" + glbObj.regionid_cur + "'";
                    }
                    if (!glbObj.ids_only) {
                        // Reads 22 group columns for groupid_cur, with letters running 9a to 9m.
                        // Type 34 deletes by the same groupid_cur field, so the row shown here is
                        // the row that request removes.
                        tlvStr = "tregiongrouptbl.1_groupid#?&" +
                                "tregiongrouptbl.2_gtype#?&" +
                                "tregiongrouptbl.3_groupname#?&" +
                                "tregiongrouptbl.4_relname#?&" +
                                "tregiongrouptbl.5_relid#?&" +
                                "tregiongrouptbl.6_boothid#?&" +
                                "tregiongrouptbl.7_boothname#?&" +
                                "tregiongrouptbl.8_regionid#?&" +
                                "tregiongrouptbl.9_regionname#?&" +
                                "tregiongrouptbl.9a_mpconstid#?&" +
                                "tregiongrouptbl.9b_mlaconstid#?&" +
                                "tregiongrouptbl.9c_conclconstid#?&" +
                                "tregiongrouptbl.9d_zpconstid#?&" +
                                "tregiongrouptbl.9e_tpconstid#?&" +
                                "tregiongrouptbl.9f_gpconstid#?&" +
                                "tregiongrouptbl.9g_distid#?&" +
                                "tregiongrouptbl.9h_distname#?&" +
                                "tregiongrouptbl.9i_talukid#?&" +
                                "tregiongrouptbl.9j_taluk#?&" +
                                "tregiongrouptbl.9k_gcount#?&" +
                                "tregiongrouptbl.9l_gparty#?&" +
                                "tregiongrouptbl.9m_candid#?&" +

                                "tregiongrouptbl.1_groupid_?#='" + glbObj.groupid_cur + "'";
                    }
                }

                if (glbObj.get_orientation) {
                    if (glbObj.ids_only) {
                        // Lists every orientation id without a filter. The detail form below is
                        // keyed by inflid_cur.
                        tlvStr = "tinflorienttbl.1_infoid#?";
                    }
                    if (!glbObj.ids_only) {
                        tlvStr = "tinflorienttbl.1_infoid#?&" +
                                "tinflorienttbl.2_orientation#?&" +
                                "tinflorienttbl.3_criteria#?&" +
                                "tinflorienttbl.1_infoid_?#='" + glbObj.inflid_cur + "'";
                    }
                }

                if (glbObj.get_factor) {
                    if (glbObj.ids_only) {
                        // Factor ids are scoped by inflid_cur, the same field that keys the
                        // orientation detail. After one orientation row is read, its factors can
                        // be listed without changing that field. Each factor row is then read
                        // through orient_factorid_cur.
                        tlvStr = "torientfactorstbl.1_ofid#?&torientfactorstbl.1_infoid_?#='" + glbObj.inflid_cur + "'";
                    }
                    if (!glbObj.ids_only) {
                        tlvStr = "torientfactorstbl.1_ofid#?&" +
                                "torientfactorstbl.2_factor#?&" +
                                "torientfactorstbl.3_infoid#?&" +
                                "torientfactorstbl.1_ofid_?#='" + glbObj.orient_factorid_cur + "'";
                    }
                }

                if (glbObj.get_party) {
                    if (glbObj.ids_only) {
                        // Lists every party id without a filter. The detail form reads one party
                        // by partyid_cur.
                        tlvStr = "tpartytbl.1_ptid#?";
                    }
                    if (!glbObj.ids_only) {
                        tlvStr = "tpartytbl.1_ptid#?&" +
                                "tpartytbl.2_partyname#?&" +
                                "tpartytbl.1_ptid_?#='" + glbObj.partyid_cur + "'";
                    }
                }
            }
        }
        if (type == 18) {//REQ_GET_SECTOR
            // Produces exactly the same string as type 25, with sector id and name for
            // regionid_cur, so the two numbers are interchangeable for callers.
            tlvStr = "pregionsectortbl.1_sectorid#?&" +
                    "pregionsectortbl.2_sectorname#?&" +
                    "pregionsectortbl.1_regionid_?#='" + glbObj.regionid_cur + "'";
        }

        if (type == 19) {//REQ_CHECK_BOOTHS
            // Returns the subleader ids whose assignment rows match both regionid_cur and
            // boothid_cur. That is the same pair that type 16 writes into the subleader region
            // table.
            tlvStr = "tsubleaderregiontbl.1_subleaderid#?&" +
                    "tsubleaderregiontbl.1_regionid_?#='" + glbObj.regionid_cur + "'&" +
                    "tsubleaderregiontbl.2_boothid_?$#='" + glbObj.boothid_cur + "'";
        }
        if (type == 20) {//REQ_CHECK_BOOTH_USER
            // Reads only the subleader name for subleaderid_cur.
            tlvStr = "tsubleadertbl.1_subleadername#?&" +
                    "tsubleadertbl.1_subleaderid_?#='" + glbObj.subleaderid_cur + "'";
        }
        if (type == 21)//REQ_GET_VOTER
        {
            // Four inputs pick the voter id list: set_voter_filter, survey_process,
            // polling_process or polling_distinct_voter, and leader_pro_mode_cur. The two filter
            // cases share the survey strings and differ only in what follows them.
            if (glbObj.ids_only) {
                // With the filter flag set, the branches run in priority order. survey_process
                // comes first; then polling_process, which reads batch-wise rows matching
                // voter_orientation plus a fixed votestat literal; then the plain voter table. In
                // the last case filter_condition is appended right after the closing quote with no
                // '&' added, so any separator it needs must be inside filter_condition itself.
                if (glbObj.set_voter_filter) {
                    if(glbObj.survey_process){
                        // leader_pro_mode_cur chooses the id column: "1" lists voterid and "0"
                        // lists iiid. equals is called on the field itself, so it must not be null
                        // while survey_process is true. Any other value leaves the string empty.
                        // The orientation filter value is a fixed literal, not a glbObj field.
                        if(glbObj.leader_pro_mode_cur.equals("1")){
                            tlvStr =  "tsurveystattbl.1_voterid#?&" +
                                    "tsurveystattbl.1_regionid_?#='" + glbObj.regionid_cur + "'&" +
                                    "tsurveystattbl.2_boothid_?$#='" + glbObj.boothid_cur  + "'&" +
                                    "tsurveystattbl.3_elebatchid_?$#='" + glbObj.elebatch_id + "'&" +
                                    "tsurveystattbl.4_proid_?$#='" + glbObj.process_id + "'&"+
                                    "tsurveystattbl.5_orientation_?$#='404'"; 
                        }
                        // Same filters as the "1" case, but it returns iiid. In this mode
                        // voter_id_curr later carries an individual id rather than a voter id.
                        if(glbObj.leader_pro_mode_cur.equals("0")){
                            tlvStr =  "tsurveystattbl.1_iiid#?&" +
                                    "tsurveystattbl.1_regionid_?#='" + glbObj.regionid_cur + "'&" +
                                    "tsurveystattbl.2_boothid_?$#='" + glbObj.boothid_cur  + "'&" +
                                    "tsurveystattbl.3_elebatchid_?$#='" + glbObj.elebatch_id + "'&" +
                                    "tsurveystattbl.4_proid_?$#='" + glbObj.process_id +  "'&"+
                                    "tsurveystattbl.5_orientation_?$#='404'"; 
                        }
                    }
                    else if(glbObj.polling_process)
                            tlvStr =  "tvoterbatchwiseorientattbl.1_voterid#?&" +
                                    "tvoterbatchwiseorientattbl.1_regionid_?#='" + glbObj.regionid_cur  + "'&" +
                                    "tvoterbatchwiseorientattbl.2_boothid_?$#='" + glbObj.boothid_cur   + "'&" +
                                    "tvoterbatchwiseorientattbl.3_orientation_?$#='" + glbObj.voter_orientation  + "'&" +
                                    "tvoterbatchwiseorientattbl.4_votestat_?$#='404'";
                    else
                    tlvStr =    "tvotertbl.1_voterid#?&" +
                            "tvotertbl.1_regionid_?#='" + glbObj.regionid_cur + "'&" +
                            "tvotertbl.2_boothid_?$#='" + glbObj.boothid_cur + "'"+
                            glbObj.filter_condition;
                }
                // Without the filter flag, polling_process is not consulted at all. After the
                // survey case, polling_distinct_voter selects batch-wise voter ids for this batch
                // and candidate_id. Otherwise plain voter ids are listed for region and booth.
                if (!glbObj.set_voter_filter) {
                    if(glbObj.survey_process){
                        // Identical to the filtered survey strings, because filter_condition is
                        // only applied on the plain voter table path.
                        if(glbObj.leader_pro_mode_cur.equals("1")){
                            tlvStr =  "tsurveystattbl.1_voterid#?&" +
                                    "tsurveystattbl.1_regionid_?#='" + glbObj.regionid_cur + "'&" +
                                    "tsurveystattbl.2_boothid_?$#='" + glbObj.boothid_cur  + "'&" +
                                    "tsurveystattbl.3_elebatchid_?$#='" + glbObj.elebatch_id + "'&" +
                                    "tsurveystattbl.4_proid_?$#='" + glbObj.process_id + "'&"+
                                    "tsurveystattbl.5_orientation_?$#='404'"; 
                        }
                        if(glbObj.leader_pro_mode_cur.equals("0")){
                            tlvStr =  "tsurveystattbl.1_iiid#?&" +
                                    "tsurveystattbl.1_regionid_?#='" + glbObj.regionid_cur + "'&" +
                                    "tsurveystattbl.2_boothid_?$#='" + glbObj.boothid_cur  + "'&" +
                                    "tsurveystattbl.3_elebatchid_?$#='" + glbObj.elebatch_id + "'&" +
                                    "tsurveystattbl.4_proid_?$#='" + glbObj.process_id +  "'&"+
                                    "tsurveystattbl.5_orientation_?$#='404'"; 
                        }
                    }
                    else
                    if (glbObj.polling_distinct_voter) {
                        // Scopes by candidate and batch as well as region and booth. The same
                        // voter can therefore appear once for each candidate in the batch-wise
                        // table.
                        tlvStr = "tvoterbatchwiseorientattbl.1_voterid#?&" +
                                "tvoterbatchwiseorientattbl.1_regionid_?#='" + glbObj.regionid_cur + "'&" +
                                "tvoterbatchwiseorientattbl.2_boothid_?$#='" + glbObj.boothid_cur + "'&" +
                                "tvoterbatchwiseorientattbl.3_elebatchid_?$#='" + glbObj.elebatch_id + "'&" +
                                "tvoterbatchwiseorientattbl.4_candid_?$#='" + glbObj.candidate_id + "'";
                    } 
                    else {
                        // Fallback when neither survey_process nor polling_distinct_voter is set.
                        // It lists voter ids for the current region and booth with no extra
                        // filter.
                        tlvStr = "tvotertbl.1_voterid#?&" +
                                "tvotertbl.1_regionid_?#='" + glbObj.regionid_cur + "'&" +
                                "tvotertbl.2_boothid_?$#='" + glbObj.boothid_cur + "'";
                    }
                }


            }


            // Reads one row for the id in voter_id_curr. The table and key column follow the same
            // choice as the list above, so that field must hold whatever kind of id that list
            // returned.
            if (!glbObj.ids_only) {
                if(glbObj.survey_process){
                    // The two survey strings differ only in the first filter column, voterid for
                    // mode "1" and iiid for mode "0". Both also filter on process_id, so the row
                    // for the current process is the one returned.
                    if(glbObj.leader_pro_mode_cur.equals("1"))
                    tlvStr =  "tsurveystattbl.1_firstname#?&" +
                            "tsurveystattbl.2_midname#?&" +
                            "tsurveystattbl.3_lastname#?&" +
                            "tsurveystattbl.4_prostatid#?&" +
                            "tsurveystattbl.5_proid#?&" + 
                            "tsurveystattbl.6_voterid#?&" + 
                            "tsurveystattbl.7_otp#?&" +
                            "tsurveystattbl.8_elebatchid#?&" + 
                            "tsurveystattbl.9_lat#?&" +
                            "tsurveystattbl.9a_long#?&" +
                            "tsurveystattbl.9b_boothid#?&" +
                            "tsurveystattbl.9c_boothname#?&" +
                            "tsurveystattbl.9d_regionid#?&" +
                            "tsurveystattbl.9e_regionname#?&" +
                            "tsurveystattbl.9f_iiid#?&" + 
                            "tsurveystattbl.9g_orientation#?&" +
                            "tsurveystattbl.9h_votestat#?&" + 
                            "tsurveystattbl.9i_ftstat#?&" + 
                            "tsurveystattbl.9j_role#?&" + 
                            "tsurveystattbl.9k_roleid#?&" +
                            "tsurveystattbl.9l_contime#?&" +
                            "tsurveystattbl.9m_condate#?&" + 
                            "tsurveystattbl.9n_ftrole#?&" + 
                            "tsurveystattbl.9o_ftroleid#?&" + 
                            "tsurveystattbl.9p_ftcontime#?&" + 
                            "tsurveystattbl.9q_ftcondate#?&" + 
                            "tsurveystattbl.1_voterid_?#='" + glbObj.voter_id_curr + "'&"+
                            "tsurveystattbl.2_proid_?$#='" + glbObj.process_id + "'";
                    if(glbObj.leader_pro_mode_cur.equals("0"))
                    tlvStr =  "tsurveystattbl.1_firstname#?&" +
                            "tsurveystattbl.2_midname#?&" +
                            "tsurveystattbl.3_lastname#?&" +
                            "tsurveystattbl.4_prostatid#?&" +
                            "tsurveystattbl.5_proid#?&" + 
                            "tsurveystattbl.6_voterid#?&" + 
                            "tsurveystattbl.7_otp#?&" +
                            "tsurveystattbl.8_elebatchid#?&" + 
                            "tsurveystattbl.9_lat#?&" +
                            "tsurveystattbl.9a_long#?&" +
                            "tsurveystattbl.9b_boothid#?&" +
                            "tsurveystattbl.9c_boothname#?&" +
                            "tsurveystattbl.9d_regionid#?&" +
                            "tsurveystattbl.9e_regionname#?&" +
                            "tsurveystattbl.9f_iiid#?&" + 
                            "tsurveystattbl.9g_orientation#?&" +
                            "tsurveystattbl.9h_votestat#?&" + 
                            "tsurveystattbl.9i_ftstat#?&" + 
                            "tsurveystattbl.9j_role#?&" + 
                            "tsurveystattbl.9k_roleid#?&" +
                            "tsurveystattbl.9l_contime#?&" +
                            "tsurveystattbl.9m_condate#?&" + 
                            "tsurveystattbl.9n_ftrole#?&" + 
                            "tsurveystattbl.9o_ftroleid#?&" + 
                            "tsurveystattbl.9p_ftcontime#?&" + 
                            "tsurveystattbl.9q_ftcondate#?&" + 
                            "tsurveystattbl.1_iiid_?#='" + glbObj.voter_id_curr + "'&"+
                            "tsurveystattbl.2_proid_?$#='" + glbObj.process_id + "'"; 
                }else
                if (glbObj.polling_distinct_voter) {
                    // Reads the batch-wise orientation row for voter_id_curr without narrowing by
                    // candidate. The candid column is returned so the caller can see which
                    // candidate each row belongs to.
                    tlvStr = "tvoterbatchwiseorientattbl.1_voterid#?&" +
                            "tvoterbatchwiseorientattbl.2_voterorientationid#?&" +
                            "tvoterbatchwiseorientattbl.3_regionid#?&" +
                            "tvoterbatchwiseorientattbl.4_boothid#?&" +
                            "tvoterbatchwiseorientattbl.5_candid#?&" +
                            "tvoterbatchwiseorientattbl.6_party#?&" +
                            "tvoterbatchwiseorientattbl.7_orientation#?&" +
                            "tvoterbatchwiseorientattbl.8_elebatchid#?&" +
                            "tvoterbatchwiseorientattbl.9_mpconstid#?&" +
                            "tvoterbatchwiseorientattbl.9a_mlaconstid#?&" +
                            "tvoterbatchwiseorientattbl.9b_conclconstid#?&" +
                            "tvoterbatchwiseorientattbl.9c_zpconstid#?&" +
                            "tvoterbatchwiseorientattbl.9d_tpconstid#?&" +
                            "tvoterbatchwiseorientattbl.9e_gpconstid#?&" +
                            "tvoterbatchwiseorientattbl.9f_votestat#?&" +
                            "tvoterbatchwiseorientattbl.1_voterid_?#='" + glbObj.voter_id_curr + "'";

                } else
                {
                    // Plain voter detail, limited to the id and the three name parts.
                    tlvStr = "tvotertbl.1_voterid#?&" +
                            "tvotertbl.2_firstname#?&" +
                            "tvotertbl.3_midname#?&" +
                            "tvotertbl.4_lastname#?&" +
                            "tvotertbl.1_voterid_?#='" + glbObj.voter_id_curr + "'";
                }
            }
        }

        else if(type == 22)//REQ_ADD_VOTER
        {
            // update_voter picks between changing an existing row and creating one. The update
            // form uses #=' segments and ends with a filter on voter_id_curr. The insert form
            // below uses #' segments and no filter. status is written from the int literal 1,
            // which concatenation turns into the text 1.
            if(glbObj.update_voter){
                tlvStr =    "tvotertbl.boothid#='" + glbObj.boothid_cur + "'&"+
                        "tvotertbl.boothname#='" + glbObj.boothname_cur + "'&"+
                        "tvotertbl.regionid#='" + glbObj.regionid_cur + "'&"+
                        "tvotertbl.firstname#='" + glbObj.voter_fname_cur + "'&"+
                        "tvotertbl.midname#='" + glbObj.voter_mname_cur + "'&"+
                        "tvotertbl.lastname#='" + glbObj.voter_lname_cur + "'&"+
                        "tvotertbl.dob#='" + glbObj.voter_dob_cur + "'&"+
                        "tvotertbl.castid#='" + glbObj.voter_castid_cur + "'&"+
                        "tvotertbl.castname#='" + glbObj.voter_cast_cur + "'&"+
                        "tvotertbl.subcastid#='" + glbObj.voter_subcastid_cur + "'&"+
                        "tvotertbl.subcast#='" + glbObj.voter_subcast_cur + "'&"+
                        "tvotertbl.age#='" + glbObj.voter_age_cur + "'&"+
                        "tvotertbl.religion#='" + glbObj.voter_religion_cur + "'&"+
                        "tvotertbl.status#='" + 1 + "'&"+
                        "tvotertbl.voteridapplied#='" + glbObj.voter_vidapplied + "'&"+
                        "tvotertbl.homeno#='" + glbObj.voter_hno_cur + "'&"+
                        "tvotertbl.sector#='" + glbObj.voter_sector_cur + "'&"+
                        "tvotertbl.landmark#='" + glbObj.voter_landmark_cur + "'&"+
                        "tvotertbl.profession#='" + glbObj.voter_prof_cur + "'&"+
                        "tvotertbl.remark#='" + glbObj.voter_remark_cur + "'&"+
                        "tvotertbl.contact#='" + glbObj.voter_contact_cur + "'&"+
                        "tvotertbl.hof#='" + glbObj.voter_hof_cur + "'&"+
                        "tvotertbl.gender#='" + glbObj.voter_gender_cur + "'&" +
                        "tvotertbl.reside#='" + glbObj.voter_reside_cur + "'&" +
                        "tvotertbl.vehcl#='" + glbObj.voter_vehicle_cur + "'&" +
                        "tvotertbl.trait#='" + glbObj.voter_trait_cur + "'&" +
                        "tvotertbl.picktime#='" + glbObj.voter_pick_time + "'&" +
                        "tvotertbl.pickplace#='" + glbObj.voter_pick_place + "'&" +
                        "tvotertbl.percentage#='" + glbObj.percentage + "'&" +
                        "tvotertbl.1_voterid_?#='" + glbObj.voter_id_curr + "'";
            }else{
                // Writes fewer columns than the update: reside, vehcl, trait, picktime, pickplace
                // and percentage are left out. A new voter only gets those values through a later
                // update request.
                tlvStr =    "tvotertbl.boothid#'" + glbObj.boothid_cur + "'&"+
                        "tvotertbl.boothname#'" + glbObj.boothname_cur + "'&"+
                        "tvotertbl.regionid#'" + glbObj.regionid_cur + "'&"+
                        "tvotertbl.firstname#'" + glbObj.voter_fname_cur + "'&"+
                        "tvotertbl.midname#'" + glbObj.voter_mname_cur + "'&"+
                        "tvotertbl.lastname#'" + glbObj.voter_lname_cur + "'&"+
                        "tvotertbl.dob#'" + glbObj.voter_dob_cur + "'&"+
                        "tvotertbl.castid#'" + glbObj.voter_castid_cur + "'&"+
                        "tvotertbl.castname#'" + glbObj.voter_cast_cur + "'&"+
                        "tvotertbl.subcastid#'" + glbObj.voter_subcastid_cur + "'&"+
                        "tvotertbl.subcast#'" + glbObj.voter_subcast_cur + "'&"+
                        "tvotertbl.age#'" + glbObj.voter_age_cur + "'&"+
                        "tvotertbl.religion#'" + glbObj.voter_religion_cur + "'&"+
                        "tvotertbl.status#'" + 1 + "'&"+
                        "tvotertbl.voteridapplied#'" + glbObj.voter_vidapplied + "'&"+
                        "tvotertbl.homeno#'" + glbObj.voter_hno_cur + "'&"+
                        "tvotertbl.sector#'" + glbObj.voter_sector_cur + "'&"+
                        "tvotertbl.landmark#'" + glbObj.voter_landmark_cur + "'&"+
                        "tvotertbl.profession#'" + glbObj.voter_prof_cur + "'&"+
                        "tvotertbl.remark#'" + glbObj.voter_remark_cur + "'&"+
                        "tvotertbl.contact#'" + glbObj.voter_contact_cur + "'&"+
                        "tvotertbl.hof#'" + glbObj.voter_hof_cur + "'&"+
                        "tvotertbl.gender#'" + glbObj.voter_gender_cur + "'";
            }
        }else if(type == 23)//REQ_GET_VOTER_MASTERS
        {   if(glbObj.ids_only)
        {
            // In the id list form, four independent flags pick the table: religion, cast, subcast
            // and profession. The last true flag wins. Religion and profession lists are
            // unfiltered, while cast is scoped by relid and subcast by relid and cast_id.
            if(glbObj.religion)
                tlvStr = "pemreligiontbl.1_relid#?";
            // The list filters use relid and cast_id, while the detail branch below keys on
            // relid_cur, castid_cur, subcastid_cur and profid_cur. These are separate glbObj
            // fields, so both sets must be kept up to date.
            if(glbObj.cast)
                tlvStr = "pemcasttbl.1_castid#?&pemcasttbl.1_relid_?#='" + glbObj.relid +"'";
            if(glbObj.subcast)
                tlvStr = "pemsubcasttbl.1_subcastid#?&pemsubcasttbl.1_relid_?#='" + glbObj.relid +"'&pemsubcasttbl.2_castid_?$#='" + glbObj.cast_id + "'";
            if(glbObj.profession)
                tlvStr = "pemprofessiontbl.1_profid#?";
        }
        if(!glbObj.ids_only)
        {
            // Each detail form returns one row for its current id; cast and subcast rows also
            // return their parent ids. When several flags are true, the last true flag still
            // decides.
            if(glbObj.religion)
                tlvStr = "pemreligiontbl.1_relid#?&" +
                        "pemreligiontbl.2_relname#?&"+
                        "pemreligiontbl.1_relid_?#='" + glbObj.relid_cur + "'";
            if(glbObj.cast)
                tlvStr = "pemcasttbl.1_castid#?&" +
                        "pemcasttbl.2_castname#?&"+
                        "pemcasttbl.3_relid#?&"+
                        "pemcasttbl.1_castid_?#='" + glbObj.castid_cur + "'";
            if(glbObj.subcast)
                tlvStr = "pemsubcasttbl.1_subcastid#?&" +
                        "pemsubcasttbl.2_subcastname#?&"+
                        "pemsubcasttbl.3_relid#?&"+
                        "pemsubcasttbl.4_castid#?&"+
                        "pemsubcasttbl.1_subcastid_?#='" + glbObj.subcastid_cur + "'";
            if(glbObj.profession)
                tlvStr = "pemprofessiontbl.1_profid#?&" +
                        "pemprofessiontbl.2_profession#?&"+
                        "pemprofessiontbl.1_profid_?#='" + glbObj.profid_cur + "'";
        }

        }
        else if(type == 24)//REQ_ADD_VOTER_MASTERS
        {
            // Adds one master row, with the same last-true-flag rule as type 23. New cast and
            // subcast rows carry relid, and subcast also cast_id. Those are the same fields that
            // scope the type 23 id lists, so the parents have to be set before the name is saved.
            if(glbObj.religion)
                tlvStr = "pemreligiontbl.relname#'" + glbObj.religion_name + "'";
            if(glbObj.cast)
                tlvStr = "pemcasttbl.castname#'" + glbObj.cast_name + "'&pemcasttbl.relid#'" + glbObj.relid +"'";
            if(glbObj.subcast)
                tlvStr = "pemsubcasttbl.subcastname#'" + glbObj.subcast_name + "'&pemsubcasttbl.castid#'" + glbObj.cast_id + "'&pemsubcasttbl.relid#'" + glbObj.relid + "'";
            if(glbObj.profession)
                tlvStr = "pemprofessiontbl.profession#'" + glbObj.profession_name + "'";

        }

        else if(type == 25)//REQ_GET_SECTOR_CODE
        {
            // Same text as type 18, with sector id and name for regionid_cur.
            tlvStr = "pregionsectortbl.1_sectorid#?&"+
                        "pregionsectortbl.2_sectorname#?&"+
                        "pregionsectortbl.1_regionid_?#='" + glbObj.regionid_cur + "'";            
        }    
        else if(type == 26)//REQ_GET_VOTER_INFO
        {
        	// Reads the full voter row for voter_id_curr, numbered up to 9t. It includes the
        	// reside to pickplace columns written by the type 22 update, but not percentage.
        	tlvStr = "tvotertbl.1_voterid#?&"+
            "tvotertbl.2_boothid#?&"+
            "tvotertbl.3_boothname#?&"+
            "tvotertbl.4_regionid#?&"+
            "tvotertbl.5_firstname#?&"+
            "tvotertbl.6_midname#?&"+
            "tvotertbl.7_lastname#?&"+
            "tvotertbl.8_dob#?&"+
            "tvotertbl.9_castid#?&"+
            "tvotertbl.9a_castname#?&"+
            "tvotertbl.9b_subcastid#?&"+
            "tvotertbl.9c_subcast#?&"+
            "tvotertbl.9d_age#?&"+
            "tvotertbl.9e_religion#?&"+
            "tvotertbl.9f_status#?&"+
            "tvotertbl.9g_homeno#?&"+
            "tvotertbl.9h_sector#?&"+
            "tvotertbl.9i_landmark#?&"+
            "tvotertbl.9j_profession#?&"+
            "tvotertbl.9k_remark#?&"+
            "tvotertbl.9l_contact#?&"+
            "tvotertbl.9m_voteridapplied#?&"+
            "tvotertbl.9n_hof#?&"+
            "tvotertbl.9o_gender#?&"+
            "tvotertbl.9p_reside#?&"+
            "tvotertbl.9q_vehcl#?&"+
            "tvotertbl.9r_trait#?&"+
            "tvotertbl.9s_picktime#?&"+
            "tvotertbl.9t_pickplace#?&"+
            "tvotertbl.1_voterid_?#='" + glbObj.voter_id_curr + "'";
        }    
        else if(type == 27)//REQ_ADD_SECTOR_CODE
        {
            // Inserts a sector name under regionid_cur. Type 18 and type 25 list sectors by that
            // same field, so the new sector appears in them for the region.
            tlvStr = "pregionsectortbl.sectorname#'" + glbObj.sector_name + "'&pregionsectortbl.regionid#'" + glbObj.regionid_cur + "'";            
        }
        else if(type == 28)//REQ_GET_ALL_PROCESS_TYPE
        {
        	// pro_type "1", "2" and "3" give the same columns and differ only in the protype
        	// filter literal. Any other value leaves the string empty. The literal is the receiver
        	// of equals here, so a null pro_type simply matches nothing instead of throwing.
        	if("1".equals(glbObj.pro_type))
	            tlvStr = "tprocessboothtbl.1_regionid#?&"+
	            "tprocessboothtbl.2_regionname#?&"+
	            "tprocessboothtbl.3_boothid#?&"+
	            "tprocessboothtbl.4_boothname#?&"+
	            "tprocessboothtbl.5_protimecritic#?&"+
	            "tprocessboothtbl.6_prosdate#?&"+
	            "tprocessboothtbl.7_proedate#?&"+
	            "tprocessboothtbl.1_protype_?#='1'";
        	if("2".equals(glbObj.pro_type))
	            tlvStr = "tprocessboothtbl.1_regionid#?&"+
	            "tprocessboothtbl.2_regionname#?&"+
	            "tprocessboothtbl.3_boothid#?&"+
	            "tprocessboothtbl.4_boothname#?&"+
	            "tprocessboothtbl.5_protimecritic#?&"+
	            "tprocessboothtbl.6_prosdate#?&"+
	            "tprocessboothtbl.7_proedate#?&"+
	            "tprocessboothtbl.1_protype_?#='2'";
        	if("3".equals(glbObj.pro_type))
	            tlvStr = "tprocessboothtbl.1_regionid#?&"+
	            "tprocessboothtbl.2_regionname#?&"+
	            "tprocessboothtbl.3_boothid#?&"+
	            "tprocessboothtbl.4_boothname#?&"+
	            "tprocessboothtbl.5_protimecritic#?&"+
	            "tprocessboothtbl.6_prosdate#?&"+
	            "tprocessboothtbl.7_proedate#?&"+
	            "tprocessboothtbl.1_protype_?#='3'";
        }    
        else if(type == 29)//REQ_GET_CANDIDATE_CONSTITUENCY
        {
            // Returns the constituency type and the six constituency ids for candidate_id. These
            // are the same column names as the mpconstid to gpconstid fields that the group,
            // individual, orientation and answer writes copy from glbObj.
            tlvStr = "tcandidateconstituencytbl.1_consttype#?&"+
                    "tcandidateconstituencytbl.2_mpconstid#?&"+
                    "tcandidateconstituencytbl.3_mlaconstid#?&"+
                    "tcandidateconstituencytbl.4_conclconstid#?&"+
                    "tcandidateconstituencytbl.5_zpconstid#?&"+
                    "tcandidateconstituencytbl.6_tpconstid#?&"+
                    "tcandidateconstituencytbl.7_gpconstid#?&"+
                    "tcandidateconstituencytbl.1_candid_?#='" + glbObj.candidate_id + "'";
        }
        else if(type == 30)//REQ_ADD_GROUP
        {
            // Inserts a group row under the current region and booth. It carries the district,
            // taluk, six constituency ids and candidate_id, all taken as they stand in glbObj when
            // the request is built.
            tlvStr =    "tregiongrouptbl.groupname#'" + glbObj.group_name + "'&"+
                    "tregiongrouptbl.gtype#'" + glbObj.grp_type + "'&"+
                    "tregiongrouptbl.gcount#'" + glbObj.gcount + "'&"+
                    "tregiongrouptbl.gparty#'" + glbObj.group_party + "'&"+
                    "tregiongrouptbl.relid#'" + glbObj.grp_relid + "'&"+
                    "tregiongrouptbl.regionid#'" + glbObj.regionid_cur + "'&"+
                    "tregiongrouptbl.regionname#'" + glbObj.regionname_cur + "'&"+
                    "tregiongrouptbl.boothid#'" + glbObj.boothid_cur + "'&"+
                    "tregiongrouptbl.boothname#'" + glbObj.boothname_cur + "'&"+
                    "tregiongrouptbl.relname#'" + glbObj.grp_relname + "'&"+
                    "tregiongrouptbl.mpconstid#'" + glbObj.mpconstid + "'&"+
                    "tregiongrouptbl.mlaconstid#'" + glbObj.mlaconstid + "'&"+
                    "tregiongrouptbl.conclconstid#'" + glbObj.conclconstid + "'&"+
                    "tregiongrouptbl.zpconstid#'" + glbObj.zpconstid + "'&"+
                    "tregiongrouptbl.tpconstid#'" + glbObj.tpconstid + "'&"+
                    "tregiongrouptbl.gpconstid#'" + glbObj.gpconstid + "'&"+
                    "tregiongrouptbl.distname#'" + glbObj.distname_cur + "'&"+
                    "tregiongrouptbl.taluk#'" + glbObj.taluk_cur + "'&"+
                    "tregiongrouptbl.candid#'" + glbObj.candidate_id + "'";
        }
        else if(type == 31)//REQ_ADD_INF_INDIVIDUAL
        {
            // update_individual picks the form. The update form rewrites 28 columns and is keyed
            // by iiid_cur. The insert form adds gcount and gparty, which the update does not
            // touch.
            if(glbObj.update_individual){

                tlvStr =    "tinfindividualtbl.fname#='" + glbObj.fname + "'&"+
                        "tinfindividualtbl.midname#='" + glbObj.mname + "'&"+
                        "tinfindividualtbl.lname#='" + glbObj.lname + "'&"+
                        "tinfindividualtbl.contact#='" + glbObj.inf_contact + "'&"+
                        "tinfindividualtbl.address#='" + glbObj.inf_address + "'&"+
                        "tinfindividualtbl.remark#='" + glbObj.inf_remark + "'&"+
                        "tinfindividualtbl.regionid#='" + glbObj.regionid_cur + "'&"+
                        "tinfindividualtbl.regionname#='" + glbObj.regionname_cur + "'&"+
                        "tinfindividualtbl.boothid#='" + glbObj.boothid_cur + "'&"+
                        "tinfindividualtbl.boothname#='" + glbObj.boothname_cur + "'&"+
                        "tinfindividualtbl.groupid#='" + glbObj.selected_groupid + "'&"+
                        "tinfindividualtbl.gtype#='" + glbObj.selected_grouptype + "'&"+
                        "tinfindividualtbl.groupname#='" + glbObj.seleted_group_name + "'&"+
                        "tinfindividualtbl.groupinfl#='" + glbObj.group_influence + "'&"+
                        "tinfindividualtbl.finanstat#='" + glbObj.financial_status + "'&"+
                        "tinfindividualtbl.infl#='" + glbObj.influence + "'&"+
                        "tinfindividualtbl.orientation#='" + glbObj.influence_orientation + "'&"+
                        "tinfindividualtbl.factor#='" + glbObj.inf_factor + "'&"+
                        "tinfindividualtbl.mpconstid#='" + glbObj.mpconstid + "'&"+
                        "tinfindividualtbl.mlaconstid#='" + glbObj.mlaconstid + "'&"+
                        "tinfindividualtbl.conclconstid#='" + glbObj.conclconstid + "'&"+
                        "tinfindividualtbl.zpconstid#='" + glbObj.zpconstid + "'&"+
                        "tinfindividualtbl.tpconstid#='" + glbObj.tpconstid + "'&"+
                        "tinfindividualtbl.gpconstid#='" + glbObj.gpconstid + "'&"+
                        "tinfindividualtbl.distname#='" + glbObj.distname_cur + "'&"+
                        "tinfindividualtbl.taluk#='" + glbObj.taluk_cur + "'&"+
                        "tinfindividualtbl.grouplead#='" + glbObj.group_leader + "'&"+
                        "tinfindividualtbl.candid#='" + glbObj.candidate_id + "'&" +
                        "tinfindividualtbl.1_iiid_?#='"+glbObj.iiid_cur + "'";
            }else{
                // Same values as the update, without the key, plus the group count and party.
                // These two columns are set only when the row is created.
                tlvStr =    "tinfindividualtbl.fname#'" + glbObj.fname + "'&"+
                        "tinfindividualtbl.midname#'" + glbObj.mname + "'&"+
                        "tinfindividualtbl.lname#'" + glbObj.lname + "'&"+
                        "tinfindividualtbl.contact#'" + glbObj.inf_contact + "'&"+
                        "tinfindividualtbl.address#'" + glbObj.inf_address + "'&"+
                        "tinfindividualtbl.remark#'" + glbObj.inf_remark + "'&"+
                        "tinfindividualtbl.regionid#'" + glbObj.regionid_cur + "'&"+
                        "tinfindividualtbl.regionname#'" + glbObj.regionname_cur + "'&"+
                        "tinfindividualtbl.boothid#'" + glbObj.boothid_cur + "'&"+
                        "tinfindividualtbl.boothname#'" + glbObj.boothname_cur + "'&"+
                        "tinfindividualtbl.groupid#'" + glbObj.selected_groupid + "'&"+
                        "tinfindividualtbl.gtype#'" + glbObj.selected_grouptype + "'&"+
                        "tinfindividualtbl.groupname#'" + glbObj.seleted_group_name + "'&"+
                        "tinfindividualtbl.groupinfl#'" + glbObj.group_influence + "'&"+
                        "tinfindividualtbl.finanstat#'" + glbObj.financial_status + "'&"+
                        "tinfindividualtbl.infl#'" + glbObj.influence + "'&"+
                        "tinfindividualtbl.orientation#'" + glbObj.influence_orientation + "'&"+
                        "tinfindividualtbl.factor#'" + glbObj.inf_factor + "'&"+
                        "tinfindividualtbl.mpconstid#'" + glbObj.mpconstid + "'&"+
                        "tinfindividualtbl.mlaconstid#'" + glbObj.mlaconstid + "'&"+
                        "tinfindividualtbl.conclconstid#'" + glbObj.conclconstid + "'&"+
                        "tinfindividualtbl.zpconstid#'" + glbObj.zpconstid + "'&"+
                        "tinfindividualtbl.tpconstid#'" + glbObj.tpconstid + "'&"+
                        "tinfindividualtbl.gpconstid#'" + glbObj.gpconstid + "'&"+
                        "tinfindividualtbl.distname#'" + glbObj.distname_cur + "'&"+
                        "tinfindividualtbl.taluk#'" + glbObj.taluk_cur + "'&"+
                        "tinfindividualtbl.grouplead#'" + glbObj.group_leader + "'&"+
                        "tinfindividualtbl.candid#'" + glbObj.candidate_id + "'&"+
                        "tinfindividualtbl.gcount#'" + glbObj.gcount + "'&"+
                        "tinfindividualtbl.gparty#'" + glbObj.group_party + "'";
            }    
        }
        else if(type == 32)//REQ_GET_INFLUENCIAL_INDIVIDUAL
        {
            // Lists individual ids for the current region and booth. When set_individual_filter is
            // true, filter_condition_survey is appended directly after the booth value's closing
            // quote with no separator added, so it must bring its own leading separator.
            if(glbObj.ids_only){
                if(glbObj.set_individual_filter){
                    tlvStr = "tinfindividualtbl.1_iiid#?&"+
                            "tinfindividualtbl.1_regionid_?#='" + glbObj.regionid_cur + "'&" +
                            "tinfindividualtbl.2_boothid_?$#='" + glbObj.boothid_cur + "'"+
                            glbObj.filter_condition_survey;}
                if(!glbObj.set_individual_filter){
                tlvStr = "tinfindividualtbl.1_iiid#?&"+
                        "tinfindividualtbl.1_regionid_?#='" + glbObj.regionid_cur + "'&" +
                        "tinfindividualtbl.2_boothid_?$#='" + glbObj.boothid_cur + "'";
            }}
            if(!glbObj.ids_only){
                // Short detail form for the individual in iiid_cur, limited to the id and the name
                // parts. Type 33 reads the same row in full.
                tlvStr = "tinfindividualtbl.1_iiid#?&"+
                        "tinfindividualtbl.2_fname#?&"+
                        "tinfindividualtbl.3_midname#?&"+
                        "tinfindividualtbl.4_lname#?&"+
                        "tinfindividualtbl.1_iiid_?#='"+glbObj.iiid_cur + "'";
            }
        }
        else if(type == 33)//REQ_GET_DET_INFLUENCIAL_INDIVIDUAL
        {
            // Reads the stored individual fields for iiid_cur, but not the region, booth or
            // constituency columns, which only the type 31 writes touch.
            tlvStr = "tinfindividualtbl.1_fname#?&"+
                    "tinfindividualtbl.2_midname#?&"+
                    "tinfindividualtbl.3_lname#?&"+
                    "tinfindividualtbl.4_contact#?&"+
                    "tinfindividualtbl.5_address#?&"+
                    "tinfindividualtbl.6_remark#?&"+
                    "tinfindividualtbl.7_groupid#?&"+
                    "tinfindividualtbl.8_gtype#?&"+
                    "tinfindividualtbl.9_groupname#?&"+
                    "tinfindividualtbl.9a_groupinfl#?&"+
                    "tinfindividualtbl.9b_finanstat#?&"+
                    "tinfindividualtbl.9c_infl#?&"+
                    "tinfindividualtbl.9d_orientation#?&"+
                    "tinfindividualtbl.9e_factor#?&"+
                    "tinfindividualtbl.9f_grouplead#?&"+
                    "tinfindividualtbl.1_iiid_?#='"+glbObj.iiid_cur + "'";
        }
        else if(type == 34)//REQ_DEL_GRP
        {
            // Has only a filter segment, with no columns to read and no values to write, and it is
            // keyed by groupid_cur.
            tlvStr = "tregiongrouptbl.1_groupid_?#='" + glbObj.groupid_cur+ "'";
        }
        else if(type == 35)//REQ_GET_ALL_PROCESS
        {   
            if(glbObj.ids_only){
            // Lists process booth ids for the report booth and region, which are the fields with a
            // double r. The batch filter is elebatch_id and protype is fixed at '1'. The last
            // filter uses #<= instead of #=, the only such comparison operator in this method.
            tlvStr = "tprocessboothtbl.1_pboothid#?&"+
                    "tprocessboothtbl.1_boothid_?#='" + glbObj.rep_boothid_curr + "'&"+
                    "tprocessboothtbl.2_regionid_?$#='" + glbObj.rep_regionid_curr + "'&"+
                    "tprocessboothtbl.3_elebatchid_?$#='" + glbObj.elebatch_id + "'&"+
                    "tprocessboothtbl.4_protype_?$#='1'&"+
                    "tprocessboothtbl.5_stype_?$#<='7'";
            }
            if(!glbObj.ids_only){
                // Detail row for leader_proboothid_cur. It has the same columns as type 46, but
                // the order of the tail differs: candid sits at 9k here and at 9m there. Code
                // reading results by position must follow the list for its own type.
                tlvStr = "tprocessboothtbl.1_pboothid#?&"+
                        "tprocessboothtbl.2_proid#?&"+
                        "tprocessboothtbl.3_proname#?&"+
                        "tprocessboothtbl.4_prophase#?&"+
                        "tprocessboothtbl.5_procrit#?&"+
                        "tprocessboothtbl.6_protimecritic#?&"+
                        "tprocessboothtbl.7_prosdate#?&"+
                        "tprocessboothtbl.8_proedate#?&"+
                        "tprocessboothtbl.9_procrdate#?&"+
                        "tprocessboothtbl.9a_mode#?&"+
                        "tprocessboothtbl.9b_stype#?&"+
                        "tprocessboothtbl.9c_protype#?&"+
                        "tprocessboothtbl.9d_protypetxt#?&"+
                        "tprocessboothtbl.9e_status#?&"+
                        "tprocessboothtbl.9f_elebatchid#?&"+
                        "tprocessboothtbl.9g_boothid#?&"+
                        "tprocessboothtbl.9h_boothname#?&"+
                        "tprocessboothtbl.9i_regionid#?&"+
                        "tprocessboothtbl.9j_regionname#?&"+
                        "tprocessboothtbl.9k_candid#?&"+
                        "tprocessboothtbl.9l_distname#?&"+
                        "tprocessboothtbl.9m_taluk#?&"+
                        "tprocessboothtbl.1_pboothid_?#='" + glbObj.leader_proboothid_cur + "'";
            }
        }
        else if(type == 36)//REQ_GET_ALL_PROC_COND
        {
            // Lists conduct records where role is the literal 'Leader' and roleid is Luid, scoped
            // to elebatch_id and process_id. Type 37 writes rows with those same role and roleid
            // values.
            tlvStr = "tprocessconducttbl.1_proconid#?&" +
                    "tprocessconducttbl.2_prodate#?&" +
                    "tprocessconducttbl.3_prostime#?&" +
                    "tprocessconducttbl.4_proetime#?&" +
                    "tprocessconducttbl.5_status#?&" +
                    "tprocessconducttbl.6_boothname#?&" +
                    "tprocessconducttbl.7_regionname#?&"+
                    "tprocessconducttbl.1_role_?#='Leader'&"+
                    "tprocessconducttbl.2_roleid_?$#='" + glbObj.Luid + "'&" +
                    "tprocessconducttbl.3_elebatchid_?$#='" + glbObj.elebatch_id + "'&" +
                    "tprocessconducttbl.4_proid_?$#='" + glbObj.process_id + "'";
        }
        else if(type == 37)//REQ_CONDUCT_PROCESS
        {
            // create_conduct and finish_conduct are separate ifs. If both are true, the finish
            // string overwrites the create string. If neither is true, the result is empty.
            if(glbObj.create_conduct){
                // Opens a conduct row with status '1', dated with sysDate, and tagged with the
                // leader, process, booth, region, batch and pro_type.
                tlvStr =    "tprocessconducttbl.role#'Leader'&"+
                        "tprocessconducttbl.roleid#'" + glbObj.Luid + "'&"+
                        "tprocessconducttbl.proid#'" + glbObj.process_id + "'&"+
                        "tprocessconducttbl.prodate#'" + glbObj.sysDate + "'&"+
                        "tprocessconducttbl.boothid#'" + glbObj.boothid_cur + "'&"+
                        "tprocessconducttbl.boothname#'" + glbObj.boothname_cur + "'&"+
                        "tprocessconducttbl.regionid#'" + glbObj.regionid_cur + "'&"+
                        "tprocessconducttbl.regionname#'" + glbObj.regionname_cur + "'&"+
                        "tprocessconducttbl.elebatchid#'" + glbObj.elebatch_id + "'&"+
                        "tprocessconducttbl.protype#'" + glbObj.pro_type + "'&"+
                        "tprocessconducttbl.status#'1"+"'";
            }
            if(glbObj.finish_conduct){
                // Closes a conduct row by setting status to '0' on the row keyed by pro_conid_cur.
                // That value has to come from a type 36 listing.
                tlvStr =    "tprocessconducttbl.status#='0'&"+
                        "tprocessconducttbl.1_proconid_?#='" + glbObj.pro_conid_cur + "'";
            }
        }
        else if(type == 38)//REQ_UPDATE_S_STAT
        {   if(glbObj.leader_stype_cur.equals("1")){
            // leader_stype_cur picks which survey status columns are written, and
            // leader_pro_mode_cur picks the key column: voterid for "1" and iiid for "0". Both use
            // voter_id_curr, and both fields must be non-null. Stypes 1 and 4 set ft fields
            // without orientation, 2 and 3 set them with orientation, 5 and 6 set the plain role
            // and time fields with orientation, and 7 sets them without. Any other stype leaves
            // the string empty.
            if(glbObj.leader_pro_mode_cur.equals("1"))
                tlvStr = 	"tsurveystattbl.ftcondate#='" + glbObj.sysDate + "'&"+
                        "tsurveystattbl.ftrole#='Leader'&"+
                        "tsurveystattbl.ftroleid#='" + glbObj.Luid + "'&"+
                        "tsurveystattbl.ftstat#='1"+"'&"+
                        "tsurveystattbl.ftcontime#='" + glbObj.sysTime + "'&"+
                        "tsurveystattbl.1_proid_?#='" + glbObj.process_id + "'&"+
                        "tsurveystattbl.2_voterid_?$#='" + glbObj.voter_id_curr + "'";
            if(glbObj.leader_pro_mode_cur.equals("0"))
                tlvStr = 	"tsurveystattbl.ftcondate#='" + glbObj.sysDate + "'&"+
                        "tsurveystattbl.ftrole#='Leader'&"+
                        "tsurveystattbl.ftroleid#='" + glbObj.Luid + "'&"+
                        "tsurveystattbl.ftstat#='1"+"'&"+
                        "tsurveystattbl.ftcontime#='" + glbObj.sysTime + "'&"+
                        "tsurveystattbl.1_proid_?#='" + glbObj.process_id + "'&"+
                        "tsurveystattbl.2_iiid_?$#='" + glbObj.voter_id_curr + "'";
        }
        // Writes condate, contime, role and roleid together with voter_orientation. It leaves the
        // ft columns and ftstat alone.
        if(glbObj.leader_stype_cur.equals("5")){
            if(glbObj.leader_pro_mode_cur.equals("1"))
                tlvStr = 	"tsurveystattbl.condate#='" + glbObj.sysDate + "'&"+
                        "tsurveystattbl.orientation#='" + glbObj.voter_orientation + "'&"+
                        "tsurveystattbl.role#='Leader'&"+
                        "tsurveystattbl.roleid#='" + glbObj.Luid + "'&"+
                        "tsurveystattbl.contime#='" + glbObj.sysTime + "'&"+
                        "tsurveystattbl.1_proid_?#='" + glbObj.process_id + "'&"+
                        "tsurveystattbl.2_voterid_?$#='" + glbObj.voter_id_curr + "'";
            if(glbObj.leader_pro_mode_cur.equals("0"))
                tlvStr = 	"tsurveystattbl.condate#='" + glbObj.sysDate + "'&"+
                        "tsurveystattbl.orientation#='" + glbObj.voter_orientation + "'&"+
                        "tsurveystattbl.role#='Leader'&"+
                        "tsurveystattbl.roleid#='" + glbObj.Luid + "'&"+
                        "tsurveystattbl.contime#='" + glbObj.sysTime + "'&"+
                        "tsurveystattbl.1_proid_?#='" + glbObj.process_id + "'&"+
                        "tsurveystattbl.2_iiid_?$#='" + glbObj.voter_id_curr + "'";
        }
        // Marks the ft set with ftstat '1' and also stores voter_orientation. This is the same
        // content as stype 3, only in a different segment order.
        if(glbObj.leader_stype_cur.equals("2")){
            if(glbObj.leader_pro_mode_cur.equals("1"))
                tlvStr = 	"tsurveystattbl.ftcondate#='" + glbObj.sysDate + "'&"+
                        "tsurveystattbl.orientation#='" + glbObj.voter_orientation + "'&"+
                        "tsurveystattbl.ftrole#='Leader'&"+
                        "tsurveystattbl.ftroleid#='" + glbObj.Luid + "'&"+
                        "tsurveystattbl.ftstat#='1"+"'&"+
                        "tsurveystattbl.ftcontime#='" + glbObj.sysTime + "'&"+
                        "tsurveystattbl.1_proid_?#='" + glbObj.process_id + "'&"+
                        "tsurveystattbl.2_voterid_?$#='" + glbObj.voter_id_curr + "'";
            if(glbObj.leader_pro_mode_cur.equals("0"))
                tlvStr = 	"tsurveystattbl.ftcondate#='" + glbObj.sysDate + "'&"+
                        "tsurveystattbl.orientation#='" + glbObj.voter_orientation + "'&"+
                        "tsurveystattbl.ftrole#='Leader'&"+
                        "tsurveystattbl.ftroleid#='" + glbObj.Luid + "'&"+
                        "tsurveystattbl.ftstat#='1"+"'&"+
                        "tsurveystattbl.ftcontime#='" + glbObj.sysTime + "'&"+
                        "tsurveystattbl.1_proid_?#='" + glbObj.process_id + "'&"+
                        "tsurveystattbl.2_iiid_?$#='" + glbObj.voter_id_curr + "'";
        }
        // Same columns and values as stype 2, with ftstat written before ftrole.
        if(glbObj.leader_stype_cur.equals("3")){
            if(glbObj.leader_pro_mode_cur.equals("1"))
                tlvStr = 	"tsurveystattbl.ftcondate#='" + glbObj.sysDate + "'&"+
                        "tsurveystattbl.orientation#='" + glbObj.voter_orientation + "'&"+
                        "tsurveystattbl.ftstat#='1"+"'&"+
                        "tsurveystattbl.ftrole#='Leader'&"+
                        "tsurveystattbl.ftroleid#='" + glbObj.Luid + "'&"+
                        "tsurveystattbl.ftcontime#='" + glbObj.sysTime + "'&"+
                        "tsurveystattbl.1_proid_?#='" + glbObj.process_id + "'&"+
                        "tsurveystattbl.2_voterid_?$#='" + glbObj.voter_id_curr + "'";
            if(glbObj.leader_pro_mode_cur.equals("0"))
                tlvStr = 	"tsurveystattbl.ftcondate#='" + glbObj.sysDate + "'&"+
                        "tsurveystattbl.orientation#='" + glbObj.voter_orientation + "'&"+
                        "tsurveystattbl.ftstat#='1"+"'&"+
                        "tsurveystattbl.ftrole#='Leader'&"+
                        "tsurveystattbl.ftroleid#='" + glbObj.Luid + "'&"+
                        "tsurveystattbl.ftcontime#='" + glbObj.sysTime + "'&"+
                        "tsurveystattbl.1_proid_?#='" + glbObj.process_id + "'&"+
                        "tsurveystattbl.2_iiid_?$#='" + glbObj.voter_id_curr + "'";
        }
        // Same update as stype 5: condate, contime, role, roleid and orientation.
        if(glbObj.leader_stype_cur.equals("6")){
            if(glbObj.leader_pro_mode_cur.equals("1"))
                tlvStr = 	"tsurveystattbl.condate#='" + glbObj.sysDate + "'&"+
                        "tsurveystattbl.orientation#='" + glbObj.voter_orientation + "'&"+
                        "tsurveystattbl.role#='Leader'&"+
                        "tsurveystattbl.roleid#='" + glbObj.Luid + "'&"+
                        "tsurveystattbl.contime#='" + glbObj.sysTime + "'&"+
                        "tsurveystattbl.1_proid_?#='" + glbObj.process_id + "'&"+
                        "tsurveystattbl.2_voterid_?$#='" + glbObj.voter_id_curr + "'";
            if(glbObj.leader_pro_mode_cur.equals("0"))
                tlvStr = 	"tsurveystattbl.condate#='" + glbObj.sysDate + "'&"+
                        "tsurveystattbl.orientation#='" + glbObj.voter_orientation + "'&"+
                        "tsurveystattbl.role#='Leader'&"+
                        "tsurveystattbl.roleid#='" + glbObj.Luid + "'&"+
                        "tsurveystattbl.contime#='" + glbObj.sysTime + "'&"+
                        "tsurveystattbl.1_proid_?#='" + glbObj.process_id + "'&"+
                        "tsurveystattbl.2_iiid_?$#='" + glbObj.voter_id_curr + "'";
        }
        // Same content as stype 1, with the ft date, time, role, roleid and ftstat '1', but no
        // orientation.
        if(glbObj.leader_stype_cur.equals("4")){	
            if(glbObj.leader_pro_mode_cur.equals("1"))
                tlvStr = 	"tsurveystattbl.ftcondate#='" + glbObj.sysDate + "'&"+
                        "tsurveystattbl.ftstat#='1"+"'&"+
                        "tsurveystattbl.ftrole#='Leader'&"+
                        "tsurveystattbl.ftroleid#='" + glbObj.Luid + "'&"+
                        "tsurveystattbl.ftcontime#='" + glbObj.sysTime + "'&"+
                        "tsurveystattbl.1_proid_?#='" + glbObj.process_id + "'&"+
                        "tsurveystattbl.2_voterid_?$#='" + glbObj.voter_id_curr + "'";
            if(glbObj.leader_pro_mode_cur.equals("0"))
                tlvStr = 	"tsurveystattbl.ftcondate#='" + glbObj.sysDate + "'&"+
                        "tsurveystattbl.ftstat#='1"+"'&"+
                        "tsurveystattbl.ftrole#='Leader'&"+
                        "tsurveystattbl.ftroleid#='" + glbObj.Luid + "'&"+
                        "tsurveystattbl.ftcontime#='" + glbObj.sysTime + "'&"+
                        "tsurveystattbl.1_proid_?#='" + glbObj.process_id + "'&"+
                        "tsurveystattbl.2_iiid_?$#='" + glbObj.voter_id_curr + "'";
        }
        // Writes only the plain date, time, role and roleid. No orientation and no status flag are
        // set.
        if(glbObj.leader_stype_cur.equals("7")){
            if(glbObj.leader_pro_mode_cur.equals("1"))
                tlvStr = 	"tsurveystattbl.condate#='" + glbObj.sysDate + "'&"+
                        "tsurveystattbl.role#='Leader'&"+
                        "tsurveystattbl.roleid#='" + glbObj.Luid + "'&"+
                        "tsurveystattbl.contime#='" + glbObj.sysTime + "'&"+
                        "tsurveystattbl.1_proid_?#='" + glbObj.process_id + "'&"+
                        "tsurveystattbl.2_voterid_?$#='" + glbObj.voter_id_curr + "'";
            if(glbObj.leader_pro_mode_cur.equals("0"))
                tlvStr = 	"tsurveystattbl.condate#='" + glbObj.sysDate + "'&"+
                        "tsurveystattbl.role#='Leader'&"+
                        "tsurveystattbl.roleid#='" + glbObj.Luid + "'&"+
                        "tsurveystattbl.contime#='" + glbObj.sysTime + "'&"+
                        "tsurveystattbl.1_proid_?#='" + glbObj.process_id + "'&"+
                        "tsurveystattbl.2_iiid_?$#='" + glbObj.voter_id_curr + "'";
        }
        }
        else if(type == 39)//REQ_REVOKE_REGION
        {
            // Filter-only request keyed by subleader_regid_cur. That is a different field from
            // subleader_regid_curr, which keys the type 15 detail.
            tlvStr = "tsubleaderregiontbl.1_slregid_?#='" + glbObj.subleader_regid_cur + "'";
        }
        else if(type == 40)//REQ_CHECK_FOR_BATCHWISE_ORIENTATION
        {   System.out.println("in 40=======");
            // Asks for a count of batch-wise orientation rows for this voter, candidate and batch.
            // Types 41 and 42 then use update flags to choose between changing a row and adding
            // one.
            tlvStr =    "tvoterbatchwiseorientattbl.1_count(*)#?&" +
                    "tvoterbatchwiseorientattbl.1_voterid_?#='" + glbObj.voter_id_curr + "'&" +
                    "tvoterbatchwiseorientattbl.2_candid_?$#='" + glbObj.candidate_id + "'&" +
                    "tvoterbatchwiseorientattbl.3_elebatchid_?$#='" + glbObj.elebatch_id + "'";
        }
        else if(type == 41)//REQ_INSERT_OR_UPDATE_ORIENTATION
        {
            // The update form changes only the orientation and matches by voter and candidate, not
            // by batch. The insert form writes a full batch-wise row including party and the six
            // constituency ids.
            if(glbObj.update_batchwise_orientation)
            {
                tlvStr="tvoterbatchwiseorientattbl.orientation#='" + glbObj.voter_orientation + "'&"+
                        "tvoterbatchwiseorientattbl.1_voterid_?#='" + glbObj.voter_id_curr + "'&"+
                        "tvoterbatchwiseorientattbl.2_candid_?$#='" + glbObj.candidate_id + "'";
            }
            else
            {
                tlvStr="tvoterbatchwiseorientattbl.voterid#'" + glbObj.voter_id_curr + "'&"+
                        "tvoterbatchwiseorientattbl.regionid#'" + glbObj.regionid_cur + "'&"+
                        "tvoterbatchwiseorientattbl.boothid#'" + glbObj.boothid_cur + "'&"+
                        "tvoterbatchwiseorientattbl.candid#'" + glbObj.candidate_id + "'&"+
                        "tvoterbatchwiseorientattbl.party#'" + glbObj.cand_party + "'&"+
                        "tvoterbatchwiseorientattbl.orientation#'" + glbObj.voter_orientation + "'&"+
                        "tvoterbatchwiseorientattbl.elebatchid#'" + glbObj.elebatch_id + "'&"+
                        "tvoterbatchwiseorientattbl.mpconstid#'" + glbObj.mpconstid + "'&"+
                        "tvoterbatchwiseorientattbl.mlaconstid#'" + glbObj.mlaconstid + "'&"+
                        "tvoterbatchwiseorientattbl.conclconstid#'" + glbObj.conclconstid + "'&"+
                        "tvoterbatchwiseorientattbl.zpconstid#'" + glbObj.zpconstid + "'&"+
                        "tvoterbatchwiseorientattbl.tpconstid#'" + glbObj.tpconstid + "'&"+
                        "tvoterbatchwiseorientattbl.gpconstid#'" + glbObj.gpconstid + "'";
            }
        }
        else if(type == 42)//REQ_INSERT_OR_UPDATE_VOTESTAT
        {
            // Same split as type 41 for vote status. The insert form also stores
            // voter_orientation, so a row created here carries whatever orientation value is
            // current in glbObj.
            if(glbObj.update_vote_stat){
                tlvStr="tvoterbatchwiseorientattbl.votestat#='" + glbObj.vote_status + "'&"+
                        "tvoterbatchwiseorientattbl.1_voterid_?#='" + glbObj.voter_id_curr + "'&"+
                        "tvoterbatchwiseorientattbl.2_candid_?$#='" + glbObj.candidate_id + "'";

                }else{
                tlvStr=    "tvoterbatchwiseorientattbl.voterid#'" + glbObj.voter_id_curr + "'&"+
                        "tvoterbatchwiseorientattbl.regionid#'" + glbObj.regionid_cur + "'&"+
                        "tvoterbatchwiseorientattbl.boothid#'" + glbObj.boothid_cur + "'&"+
                        "tvoterbatchwiseorientattbl.candid#'" + glbObj.candidate_id + "'&"+
                        "tvoterbatchwiseorientattbl.party#'" + glbObj.cand_party + "'&"+
                        "tvoterbatchwiseorientattbl.orientation#'" + glbObj.voter_orientation + "'&"+
                        "tvoterbatchwiseorientattbl.elebatchid#'" + glbObj.elebatch_id + "'&"+
                        "tvoterbatchwiseorientattbl.mpconstid#'" + glbObj.mpconstid + "'&"+
                        "tvoterbatchwiseorientattbl.mlaconstid#'" + glbObj.mlaconstid + "'&"+
                        "tvoterbatchwiseorientattbl.conclconstid#'" + glbObj.conclconstid + "'&"+
                        "tvoterbatchwiseorientattbl.zpconstid#'" + glbObj.zpconstid + "'&"+
                        "tvoterbatchwiseorientattbl.tpconstid#'" + glbObj.tpconstid + "'&"+
                        "tvoterbatchwiseorientattbl.gpconstid#'" + glbObj.gpconstid + "'&"+
                        "tvoterbatchwiseorientattbl.votestat#'" + glbObj.vote_status + "'";
            }
        }
        else if(type==43)//REQ_GET_AUTO_QUESTIONNARY
        {
            // Lists every auto question id without a filter. The detail form reads one question by
            // auto_qid_cur.
            if(glbObj.ids_only){
                tlvStr =
                        "tautoqstbl.1_aqid#?";
            }
            if(!glbObj.ids_only){
                tlvStr =  "tautoqstbl.1_aqid#?&" +
                        "tautoqstbl.2_qs#?&" +
                        "tautoqstbl.3_language#?&" +
                        "tautoqstbl.4_poans#?&" +
                        "tautoqstbl.5_noans#?&" +
                        "tautoqstbl.1_aqid_?#='" + glbObj.auto_qid_cur + "'";
            }
        }
        else if(type==44)//REQ_GET_ALL_SURVEY
        {
            if(glbObj.ids_only){
                tlvStr =
                        "tquestionarytbl.1_qid#?";
            }
            if(!glbObj.ids_only){
            	// For the detail form, options switches from the question row to that question's
            	// option rows. Both are keyed by qid_cur, so one qid can be used to fetch the
            	// question text and then its options.
            	if(!(glbObj.options)){
            		tlvStr =  "tquestionarytbl.1_qid#?&" +
                            "tquestionarytbl.2_question#?&"+
                            "tquestionarytbl.1_qid_?#='" + glbObj.qid_cur + "'";
            	}
            	if(glbObj.options){
            		 tlvStr =  "temoptiontbl.1_qid#?&" +
                             "temoptiontbl.2_options#?&"+
                             "temoptiontbl.3_optid#?&"+
                             "temoptiontbl.1_qid_?#='" + glbObj.qid_cur + "'";
            	}
            }	
        }
        else if(type ==45)//REQ_ADD_ANSWER
        {
        	// Stores one answer, the option id held in answer_cur, for the current voter and
        	// qid_cur. It also carries the region, booth, candidate, batch and constituency ids as
        	// they stand in glbObj.
        	tlvStr =  "tanswertbl.optid#'" + glbObj.answer_cur + "'&" +
        			"tanswertbl.voterid#'" + glbObj.voter_id_curr + "'&" +
        			"tanswertbl.regionid#'" + glbObj.regionid_cur + "'&" +
        			"tanswertbl.boothid#'" + glbObj.boothid_cur + "'&" +
        			"tanswertbl.candid#'" + glbObj.candidate_id + "'&" +
        			"tanswertbl.elebatchid#'" + glbObj.elebatch_id + "'&" +
        			"tanswertbl.mpconstid#'" + glbObj.mpconstid + "'&" +
        			"tanswertbl.mlaconstid#'" + glbObj.mlaconstid + "'&" +
        			"tanswertbl.conclconstid#'" + glbObj.conclconstid + "'&" +
        			"tanswertbl.zpconstid#'" + glbObj.zpconstid + "'&" +
        			"tanswertbl.tpconstid#'" + glbObj.tpconstid + "'&" +
        			"tanswertbl.gpconstid#'" + glbObj.gpconstid + "'&" +
        			"tanswertbl.qid#'" + glbObj.qid_cur + "'";
        	
        }else if(type == 46)//REQ_GET_ALL_PROCESS_REPORTS
        {	
            if(glbObj.ids_only){
            // Like type 35, but it uses rep_boothid_cur and rep_regionid_cur with a single r, and
            // takes protype from pro_type instead of a fixed literal. It also has no stype limit.
            tlvStr = "tprocessboothtbl.1_pboothid#?&"+
                    "tprocessboothtbl.1_boothid_?#='" + glbObj.rep_boothid_cur + "'&"+
                    "tprocessboothtbl.2_regionid_?$#='" + glbObj.rep_regionid_cur + "'&"+
                    "tprocessboothtbl.3_elebatchid_?$#='" + glbObj.elebatch_id + "'&"+
                    "tprocessboothtbl.4_protype_?$#='" + glbObj.pro_type + "'";
            }
            if(!glbObj.ids_only){
                // Detail row for rep_leader_proboothid_cur. Its columns match type 35 except that
                // candid comes last, at 9m.
                tlvStr = "tprocessboothtbl.1_pboothid#?&"+
                        "tprocessboothtbl.2_proid#?&"+
                        "tprocessboothtbl.3_proname#?&"+
                        "tprocessboothtbl.4_prophase#?&"+
                        "tprocessboothtbl.5_procrit#?&"+
                        "tprocessboothtbl.6_protimecritic#?&"+
                        "tprocessboothtbl.7_prosdate#?&"+
                        "tprocessboothtbl.8_proedate#?&"+
                        "tprocessboothtbl.9_procrdate#?&"+
                        "tprocessboothtbl.9a_mode#?&"+
                        "tprocessboothtbl.9b_stype#?&"+
                        "tprocessboothtbl.9c_protype#?&"+
                        "tprocessboothtbl.9d_protypetxt#?&"+
                        "tprocessboothtbl.9e_status#?&"+
                        "tprocessboothtbl.9f_elebatchid#?&"+
                        "tprocessboothtbl.9g_boothid#?&"+
                        "tprocessboothtbl.9h_boothname#?&"+
                        "tprocessboothtbl.9i_regionid#?&"+
                        "tprocessboothtbl.9j_regionname#?&"+
                        "tprocessboothtbl.9k_distname#?&"+
                        "tprocessboothtbl.9l_taluk#?&"+
                        "tprocessboothtbl.9m_candid#?&"+
                        "tprocessboothtbl.1_pboothid_?#='" + glbObj.rep_leader_proboothid_cur + "'";
            }
          }
        else if(type == 47)//REQ_ALL_COVERED
        {
            // covered_voters adds a covered filter with the value '1'. Without it, the count
            // covers every survey status row for the report region, booth and process.
            if(glbObj.covered_voters){
                tlvStr = "tsurveystattbl.1_count(*)#?&"+
                        "tsurveystattbl.1_regionid_?#='" + glbObj.rep_regionid_cur + "'&"+
                        "tsurveystattbl.2_boothid_?$#='" + glbObj.rep_boothid_cur + "'&"+
                        "tsurveystattbl.3_proid_?$#='" + glbObj.rep_processid_cur + "'&"+
                        "tsurveystattbl.4_covered_?$#='1"+"'"; 
            }
            if(!glbObj.covered_voters){
                tlvStr = "tsurveystattbl.1_count(*)#?&"+
                        "tsurveystattbl.1_regionid_?#='" + glbObj.rep_regionid_cur + "'&"+
                        "tsurveystattbl.2_boothid_?$#='" + glbObj.rep_boothid_cur + "'&"+
                        "tsurveystattbl.3_proid_?$#='" + glbObj.rep_processid_cur + "'";  
            }
        }
        else if(type == 48)//REQ_REQUEST_ROLE
        {
            // Creates a role request with status '0' and reqdate set to sysDate. It is tagged with
            // role 'Leader' and roleid Luid, the same values type 49 filters on.
            tlvStr =  "tbreqtbl.fname#'" + glbObj.req_fname_cur + "'&" +
            "tbreqtbl.mname#'" + glbObj.req_mname_cur + "'&" +
            "tbreqtbl.lname#'" + glbObj.req_lname_cur + "'&" +
            "tbreqtbl.contact#'" + glbObj.req_contact_cur + "'&" +
            "tbreqtbl.address#'" + glbObj.req_addr_cur + "'&" +
            "tbreqtbl.role#'Leader'&" +
            "tbreqtbl.roleid#'" + glbObj.Luid + "'&" +
            "tbreqtbl.rolename#'" + glbObj.leader_name + "'&" +
            "tbreqtbl.reqrole#'" + glbObj.req_role_cur + "'&" +
            "tbreqtbl.candid#'" + glbObj.candidate_id + "'&" +
            "tbreqtbl.elebatchid#'" + glbObj.elebatch_id + "'&" +
            "tbreqtbl.remark#'" + glbObj.req_remark_cur + "'&" +
            "tbreqtbl.status#'0'&" +
            "tbreqtbl.reqdate#'" + glbObj.sysDate + "'";
        }
        else if(type == 49)//REQ_GET_REQUESTS
        {	
            // requests must be "APPROVED" or "UNAPPROVED", mapping to status filters '1' and '0'.
            // Any other value gives an empty result, and a null throws because equals is called on
            // the field. The detail forms of both branches are identical and keyed by reqid_cur.
            if(glbObj.requests.equals("APPROVED")){
                if(glbObj.ids_only)
                    tlvStr = 	"tbreqtbl.1_reqid#?&"+
                            "tbreqtbl.1_role_?#='Leader'&" +
                            "tbreqtbl.2_roleid_?$#='" + glbObj.Luid + "'&" +
                            "tbreqtbl.3_candid_?$#='" + glbObj.candidate_id + "'&"+
                            "tbreqtbl.4_status_?$#='1'";
                if(!glbObj.ids_only)
                    tlvStr = 	"tbreqtbl.1_reqid#?&"+
                            "tbreqtbl.2_fname#?&"+
                            "tbreqtbl.3_mname#?&"+
                            "tbreqtbl.4_lname#?&"+
                            "tbreqtbl.5_role#?&"+
                            "tbreqtbl.6_roleid#?&"+
                            "tbreqtbl.7_rolename#?&"+
                            "tbreqtbl.8_reqrole#?&"+
                            "tbreqtbl.9_remark#?&"+
                            "tbreqtbl.9a_contact#?&"+
                            "tbreqtbl.9b_address#?&"+
                            "tbreqtbl.9c_candid#?&"+
                            "tbreqtbl.9d_elebatchid#?&"+
                            "tbreqtbl.9e_status#?&"+
                            "tbreqtbl.9f_reqdate#?&"+
                            "tbreqtbl.9g_apprdate#?&"+
                            "tbreqtbl.1_reqid_?#='" + glbObj.reqid_cur + "'";
            }
            if(glbObj.requests.equals("UNAPPROVED")){
                if(glbObj.ids_only)
                    tlvStr = 	"tbreqtbl.1_reqid#?&"+
                            "tbreqtbl.1_role_?#='Leader'&" +
                            "tbreqtbl.2_roleid_?$#='" + glbObj.Luid + "'&" +
                            "tbreqtbl.3_candid_?$#='" + glbObj.candidate_id + "'&"+
                            "tbreqtbl.4_status_?$#='0'";
                if(!glbObj.ids_only)
                    tlvStr = 	"tbreqtbl.1_reqid#?&"+
                            "tbreqtbl.2_fname#?&"+
                            "tbreqtbl.3_mname#?&"+
                            "tbreqtbl.4_lname#?&"+
                            "tbreqtbl.5_role#?&"+
                            "tbreqtbl.6_roleid#?&"+
                            "tbreqtbl.7_rolename#?&"+
                            "tbreqtbl.8_reqrole#?&"+
                            "tbreqtbl.9_remark#?&"+
                            "tbreqtbl.9a_contact#?&"+
                            "tbreqtbl.9b_address#?&"+
                            "tbreqtbl.9c_candid#?&"+
                            "tbreqtbl.9d_elebatchid#?&"+
                            "tbreqtbl.9e_status#?&"+
                            "tbreqtbl.9f_reqdate#?&"+
                            "tbreqtbl.9g_apprdate#?&"+
                            "tbreqtbl.1_reqid_?#='" + glbObj.reqid_cur + "'";
            }

                }
        // The list finds assignment rows for the report region and booth fields with a double r.
        // The detail reads subleader_regionid_cur, which is yet another separate field and also
        // requests subleadername.
        if(type == 50)//REQ_IS_REVOKABLE
        {
                if(glbObj.ids_only)
                    tlvStr =	"tsubleaderregiontbl.1_slregid#?&"+
                            "tsubleaderregiontbl.1_regionid_?#='" + glbObj.rep_regionid_curr + "'&"+
                            "tsubleaderregiontbl.2_boothid_?$#='" + glbObj.rep_boothid_curr + "'";
                if(!glbObj.ids_only)
                    tlvStr = 	"tsubleaderregiontbl.1_slregid#?&"+
                            "tsubleaderregiontbl.2_subleaderid#?&"+
                            "tsubleaderregiontbl.3_subleadername#?&"+
                            "tsubleaderregiontbl.1_slregid_?#='" + glbObj.subleader_regionid_cur + "'";
            }
        else if(type == 51)//REQ_IS_SL_COv
        {
            // Counts covered survey rows for the report region, booth and process, narrowed to
            // roleid rep_subleaderid_cur. Type 47, by contrast, counts rows for every role.
            tlvStr = "tsurveystattbl.1_count(*)#?&"+
                    "tsurveystattbl.1_regionid_?#='" + glbObj.rep_regionid_curr + "'&"+
                    "tsurveystattbl.2_boothid_?$#='" + glbObj.rep_boothid_curr + "'&"+
                    "tsurveystattbl.3_proid_?$#='" + glbObj.rep_processid_curr + "'&"+
                    "tsurveystattbl.4_covered_?$#='1"+"'&"+
                    "tsurveystattbl.5_roleid_?$#='" + glbObj.rep_subleaderid_cur + "'";
        }
        else if(type == 52)//REQ_GET_TASKS
        {
        	// Tasks are matched on arole 'LEADER' in upper case, while types 36 to 49 use
        	// 'Leader'. Types 53 and 54 use the same upper-case form, so descriptions saved by 54
        	// match the filter in 53.
        	if(glbObj.ids_only){
        		tlvStr = "ttasktbl.1_taskid#?&" +
        				"ttasktbl.1_arole_?#='LEADER'&"+
        				"ttasktbl.2_aroleid_?$#='" + glbObj.Luid + "'&"+
                        "ttasktbl.3_status_?$#='1'";
        	}
        	if(!glbObj.ids_only){
        		tlvStr = "ttasktbl.1_taskid#?&" +
        				"ttasktbl.2_ttypeid#?&" +
        				"ttasktbl.3_tasktype#?&" +
        				"ttasktbl.4_verticle#?&" +
        				"ttasktbl.5_timepri#?&" +
        				"ttasktbl.6_priority#?&" +
        				"ttasktbl.7_des#?&" +
        				"ttasktbl.8_arole#?&" +
        				"ttasktbl.9_aroleid#?&" +
        				"ttasktbl.9a_prole#?&" +
        				"ttasktbl.9b_proleid#?&" +
        				"ttasktbl.9c_fromdate#?&" +
        				"ttasktbl.9d_tilldate#?&" +
        				"ttasktbl.9e_status#?&" +
        				"ttasktbl.9f_aname#?&" +
        				"ttasktbl.9g_taskstatus#?&" +
        				"ttasktbl.1_taskid_?#='"+ glbObj.taskid_cur+"'";
        	}
        }
        else if(type == 53)//REQ_GET_TASK_DESC
        {
        	// Lists description ids for taskid_cur written under role 'LEADER' by Luid. The
        	// trailing __o__taskdate segment is added after the filters in both forms.
        	if(glbObj.ids_only){
        		tlvStr = "ttaskdesctbl.1_taskdescid#?&" +
        					"ttaskdesctbl.1_taskid_?#='" + glbObj.taskid_cur + "'&" +
        					"ttaskdesctbl.2_role_?$#='LEADER'&" +
        					"ttaskdesctbl.3_roleid_?$#='" + glbObj.Luid + "'&" +
        					"__o__taskdate";
        	}
        	if(!glbObj.ids_only){
        		tlvStr = "ttaskdesctbl.1_taskdescid#?&" +
        					"ttaskdesctbl.2_taskid#?&" +
        					"ttaskdesctbl.3_ttypeid#?&" +
        					"ttaskdesctbl.4_subject#?&" +
        					"ttaskdesctbl.5_description#?&" +
        					"ttaskdesctbl.6_taskdate#?"+"?&" +
        					"ttaskdesctbl.7_role#?&" +
        					"ttaskdesctbl.8_roleid#?&" +
        					"ttaskdesctbl.9_tasktime#?&" +
        					"ttaskdesctbl.1_taskdescid_?#='" + glbObj.taskdesc_id_cur + "'&" +
        					"__o__taskdate";
        	}
        }
        else if(type == 54)//REQ_SAVE_TASK_DESC
        {
        	// Saves a description for taskid_cur with the current sysDate and sysTime. role and
        	// roleid match the filter used by type 53.
        	tlvStr = "ttaskdesctbl.taskid#'" + glbObj.taskid_cur + "'&" + 
        				"ttaskdesctbl.ttypeid#'" + glbObj.task_ttypeid_cur + "'&" +
        				"ttaskdesctbl.subject#'" + glbObj.task_subject + "'&" +
        				"ttaskdesctbl.description#'" + glbObj.task_desc + "'&" +
        				"ttaskdesctbl.taskdate#'" + glbObj.sysDate + "'&" +
        				"ttaskdesctbl.tasktime#'" + glbObj.sysTime + "'&" +
        				"ttaskdesctbl.role#'LEADER'&" +
        				"ttaskdesctbl.roleid#'" + glbObj.Luid + "'";
        }
        else if(type == 55)//REQ_GET_TASK_DOC
        {
        	// Builds text only when get_sent_files is true; otherwise the result stays empty. The
        	// id list reads document ids for taskdesc_id_cur.
        	if(glbObj.get_sent_files){
        		if(glbObj.ids_only){
            		tlvStr = "ttaskdoctbl.1_taskdocid#?&" +
        						"ttaskdoctbl.1_taskdescid_?#='" + glbObj.taskdesc_id_cur + "'";
            	}
            	if(!glbObj.ids_only){
                    // Changes req_type as a side effect while the string is being built.
                    // setTlvString reads req_type again after this returns, so the stored type
                    // afterwards is 608, not 55. In this form the table and column are joined with
                    // ^ instead of a dot.
                    glbObj.req_type=608;
            		tlvStr = "ttaskdoctbl^1_taskdocid#?&" +
        						"ttaskdoctbl^2_fname#?&" +
        						"ttaskdoctbl^3_taskdescid#?&" +
        						"ttaskdoctbl^1_taskdocid_?#='" + glbObj.task_docid_cur + "'";
            	}
        	}
        }



 return tlvStr;

}

    /**
     * Builds the string for whatever req_type holds and stores it in glbObj.tlvStr, replacing the
     * previous value even when the new one is empty. The type check below reads req_type after
     * getTlvStr has run, so it sees any change made during building.
     */
    public void setTlvString() {
        glbObj.tlvStr = getTlvStr(glbObj.req_type);
        // Requests 11 and 13 carry passwords; keep them out of the console.
        if (glbObj.req_type != 11 && glbObj.req_type != 13) {
            System.out.println("Ret tlvstr=="+glbObj.tlvStr);
        }
    }

    /**
     * Stores the number first, because setTlvString takes its input only from glbObj.req_type. The
     * chosen type therefore stays recorded in glbObj after the call.
     */
    public void setTlv(int type) {
        glbObj.req_type = type;
        setTlvString();
    }
}
