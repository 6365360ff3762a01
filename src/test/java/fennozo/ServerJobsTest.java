/*
 * Checks fz jobs whose results are read from g right after a single call: sectors, one voter's
 * full record, process booths by type, the candidate's constituency, an individual's details,
 * deletes and batchwise orientation. Deletes and updates are confirmed through sql against the
 * trueguide tables. Sectors are read through two jobs that fill different lists: get_sectors fills
 * the regsector lists and load_sectors fills sectorname_lst.
 */
package fennozo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Jobs read straight from the server: sectors, details, process booths, deletions, batchwise orientation. */
public class ServerJobsTest extends Harness {

    @Test
    public void sectorsListedAndAdded() throws Exception {
        g.regionid_cur = "R1";
        assertTrue(fz.get_sectors());
        assertEquals(asList("SE1"), g.regsectorid_list);
        assertEquals(asList("Market"), g.regsectorname_list);
        g.sector_name = "Fish";
        // After the insert, load_sectors lists the new sector after the seeded one.
        assertTrue(fz.insert_sectors());
        assertTrue(fz.load_sectors());
        assertEquals(asList("Market", "Fish"), g.sectorname_lst);
    }

    @Test
    public void everyFieldOfAVoter() throws Exception {
        g.voter_id_curr = "603";
        assertTrue(fz.get_voter_details());
        // Each seeded column holds its own name as value, so a field read into the wrong g
        // variable fails at that position.
        assertEquals(asList("603", "boothid", "boothname", "regionid", "firstname", "midname", "lastname", "dob", "castid",
                "castname", "subcastid", "subcast", "age", "religion", "status", "homeno", "sector", "landmark", "profession",
                "remark", "contact", "voteridapplied", "hof", "gender", "reside", "vehcl", "trait", "picktime", "pickplace"),
                asList(g.voter_id_cur, g.booth_id_cur, g.booth_name_cur, g.region_id_cur, g.firstname_cur, g.midname_cur,
                        g.lastname_cur, g.dob_cur, g.castid_cur, g.castname_cur, g.subcastid_cur, g.subcastname_cur, g.age_cur,
                        g.religion_cur, g.status_cur, g.homeno_cur, g.sector_cur, g.landmark_cur, g.profession_cur,
                        g.remark_cur, g.contact_cur, g.voteridapplied_cur, g.hof_cur, g.gender_cur, g.reside_cur,
                        g.vehicle_cur, g.trait_cur, g.picktime_cur, g.pickplace_cur));
    }

    @Test
    public void processBoothsConstituencyAndIndividualDetails() throws Exception {
        // Types 1 to 3 each give their own booth and time value, and each list holds one entry, so
        // every call replaces the lists.
        for (String t : asList("1", "2", "3")) {
            g.pro_type = t;
            assertTrue(fz.get_process_booths());
            assertEquals(asList("B" + t), g.booth_id_lst);
            assertEquals(asList("tc" + t), g.pro_time_critic);
        }
        // Checked after the loop, so these values belong to type 3.
        assertEquals(asList("R2", "South", "Temple", "2026-05-01", "2026-05-02"), asList(g.region_id_lst.get(0),
                g.region_name_lst.get(0), g.booth_name_lst.get(0), g.pro_start_date_lst.get(0), g.pro_end_date_lst.get(0)));
        // An unknown type makes the call return false with error code 1.
        g.pro_type = "9";
        assertFalse(fz.get_process_booths());
        assertEquals(1, fz.log.error_code);
        assertTrue(fz.get_candidate_constituency());
        // Seven constituency fields, one per field of g.
        assertEquals(asList("MLA", "mp1", "mla1", "cc1", "zp1", "tp1", "gp1"),
                asList(g.consttype, g.mpconstid, g.mlaconstid, g.conclconstid, g.zpconstid, g.tpconstid, g.gpconstid));
        g.iiid_cur = "II1";
        assertTrue(fz.get_individual_details());
        assertEquals(asList("Iva", "N", "Roe", "c", "a", "r", "GR1", "Farmers", "Growers", "gi", "fs", "in", "or", "fa", "gl"),
                asList(g.indi_fname_cur, g.indi_middname_cur, g.indi_lname_cur, g.indi_contact_cur, g.indi_address_cur,
                        g.indi_remark_cur, g.indi_groupid_cur, g.indi_gtype_cur, g.indi_groupname_cur, g.indi_groupinfl_cur,
                        g.indi_finanstat_cur, g.indi_infl_cur, g.indi_orientation_cur, g.indi_factor_cur, g.indi_grouplead_cur));
    }

    @Test
    public void deleteGroupAndUnassignRegion() throws Exception {
        g.groupid_cur = "GR1";
        // The first delete empties the table; deleting the same id again returns false.
        assertTrue(fz.delete_group());
        assertEquals("0", sql("select count(*) from trueguide.tregiongrouptbl"));
        assertFalse(fz.delete_group());
        g.subleader_regid_cur = "31";
        // The subleader's only region row is removed.
        assertTrue(fz.unassign_region_of_subleader());
        assertEquals("0", sql("select count(*) from trueguide.tsubleaderregiontbl"));
    }

    @Test
    public void batchwiseOrientationCountedAddedAndUpdated() throws Exception {
        // Voter 601 has no batchwise row yet, so count is 0; with update_batchwise_orientation
        // false the next call adds one.
        g.voter_id_curr = "601";
        assertTrue(fz.get_count_from_tvoterbatchwiseorientattbl());
        assertEquals("0", g.count);
        g.voter_orientation = "Neg";
        assertTrue(fz.insert_or_update_voter_batchwise_orientation());
        fz.get_count_from_tvoterbatchwiseorientattbl();
        assertEquals("1", g.count);
        // With the update flag on, the same method changes the existing row's orientation instead
        // of adding another.
        g.update_batchwise_orientation = true;
        g.voter_orientation = "Pos";
        assertTrue(fz.insert_or_update_voter_batchwise_orientation());
        assertEquals("Pos", sql("select orientation from trueguide.tvoterbatchwiseorientattbl where voterid='601'"));
    }
}
