/*
 * Runs FennoZo against the seeded server through Harness. It checks leader sign-in, generic
 * selects with the per-screen cache LeaderGlb.opt_map, non-select statements, region lists and the
 * threaded and failing network paths. The tests share static LeaderGlb state, which Harness resets
 * before each test.
 */
package fennozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Sign-in check against tleadertbl, the generic select and statement, regions, and the network path. */
public class GenericJobsTest extends Harness {

    @Test
    public void leaderAuthentication() throws Exception {
        g.mobno = "9000000001";
        g.cnfrmpass = "pw1";
        // The seed's leader with pw1 gives id 1, status 1, candidate 7 and name Asha; a wrong
        // password fails.
        assertTrue(fz.get_leader_authentication());
        assertEquals(Arrays.asList("1", "1", "7", "Asha"), Arrays.asList(g.leaderid, g.leaderstatus, g.candidateid, g.leadername));
        g.cnfrmpass = "wrong";
        assertFalse(fz.get_leader_authentication());
    }

    @Test
    public void genericSelectPagesAndOptimisedMap() throws Exception {
        g.tlvStr2 = "select voterid,firstname from trueguide.tvotertbl where boothid='B9' order by voterid";
        fz.get_generic_ex("");
        // get_list("1") and get_list("2") hold the first and second selected columns: all 350
        // voters of booth B9, the last being V350.
        assertEquals(350, fz.get_list("1").size());
        assertEquals("V350", fz.get_list("2").get(349));

        // With screen "numbers" and uid "1", the 650 rows are kept under that screen in opt_map.
        g.tlvStr2 = "select g, 'n' || g from generate_series(1, 650) g";
        LeaderGlb.screen = "numbers";
        LeaderGlb.uid = "1";
        fz.get_generic_ex("");
        assertEquals(650, fz.get_list("2").size());
        // A job with no screen leaves the screen's lists alone.
        LeaderGlb.screen = "";
        g.tlvStr2 = "select 'x', 'y'";
        fz.get_generic_ex("");
        LeaderGlb.screen = "numbers";
        g.tlvStr2 = "select g, 'n' || g from generate_series(1, 650) g";
        // A screen's lists left half-filled are fetched again, and kept.
        Map<String, List> half = new HashMap<String, List>();
        half.put("records", Arrays.asList("2"));
        LeaderGlb.opt_map.get("numbers").put("2", half);
        LeaderGlb.uid = "2";
        fz.get_generic_ex("");
        assertEquals(650, fz.get_list("2").size());
        LeaderGlb.uid = "1";
        g.regionid_cur = "R9";
        g.boothid_cur = "B9";
        g.ids_only = true;
        assertTrue(fz.get_voters_list());
        // Port 1 has no server, yet the test expects the cached 650 rows of screen "numbers", uid
        // "1", with error_code 0.
        fz.log.configMap.put("PORT", "1");
        fz.get_generic_ex("");
        assertEquals(0, fz.log.error_code);
        assertEquals(650, fz.get_list("2").size());
        assertEquals("n650", fz.get_list("2").get(649));
    }

    @Test
    public void nonSelect() throws Exception {
        // The result is the affected row count as text: two rows of region R1, and "-1" for a
        // failing statement.
        assertEquals("2", fz.non_select("update trueguide.tleaderregiontbl set taluk='T' where regionid='R1'"));
        assertEquals("T", sql("select taluk from trueguide.tleaderregiontbl where lregid='12'"));
        assertEquals("-1", fz.non_select("update trueguide.nosuchtbl set a=1"));
    }

    @Test
    public void regions() throws Exception {
        // survey_setup lists regions with district and taluk; otherwise ids_only lists the
        // leader's region rows. Leader 2 has none, so the call fails with a "No Data Found...2"
        // toast.
        g.survey_setup = true;
        fz.get_regions();
        assertEquals(Arrays.asList("R1", "R2"), g.regionid_list);
        assertEquals(Arrays.asList("North", "South"), g.regionname_list);
        assertEquals(Arrays.asList("Dist1", "Dist2"), g.distname_lst);
        assertEquals(Arrays.asList("Tal1", "Tal2"), g.taluk_lst);

        g.survey_setup = false;
        g.ids_only = true;
        assertTrue(fz.get_regions());
        assertEquals(Arrays.asList("11", "12", "13"), g.leader_regid_list);
        assertEquals(Arrays.asList("School", "Hall", "Temple"), g.boothname_list);
        assertEquals(Arrays.asList("Tal1", "Tal1", "Tal2"), g.taluk_lst);

        g.Luid = "2";
        assertFalse(fz.get_regions());
        assertEquals("No Data Found...2", fz.log.toastMsg);
    }

    @Test
    public void threadCallGivesTheSameReply() throws Exception {
        g.mobno = "9000000001";
        g.cnfrmpass = "pw1";
        // The same request sent directly and on a thread must leave the same rcv_buff, and the
        // threaded call clears thread_call.
        fz.tlvObj.setTlv(11);
        fz.do_all_network();
        String direct = fz.log.rcv_buff;
        fz.thread_call = true;
        fz.do_all_network();
        assertEquals(direct, fz.log.rcv_buff);
        assertFalse(fz.thread_call);
    }

    @Test
    public void noServerGives101() throws Exception {
        // Nothing listens on port 1, so send's failure sets error 101 and sign-in fails.
        config("HOST=127.0.0.1\nPORT=1\n");
        fz = newFennoZo();
        g.mobno = "9000000001";
        g.cnfrmpass = "pw1";
        assertFalse(fz.get_leader_authentication());
        assertEquals(101, fz.log.error_code);
    }
}
