/*
 * Checks get_voters_list in plain, filtered, survey and polling modes, along with the insert and
 * update jobs for voters, survey and vote status, requests and task descriptions. ids() and
 * names() run the list job with ids_only true and then false; id lists are checked after ids() and
 * name lists after names(). Changes are confirmed in the trueguide table through sql and in the
 * local table through local, and a rename through sql is shown not to reach later list fetches.
 */
package fennozo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;

/** Voters in each mode, survey and vote status, requests and task descriptions. */
public class VoterCacheTest extends Harness {

    /**
     * Fills the id lists only.
     */
    void ids() throws IOException {
        g.ids_only = true;
        assertTrue(fz.get_voters_list());
    }

    void names() throws IOException {
        g.ids_only = false;
        assertTrue(fz.get_voters_list());
    }

    /**
     * Every fz built through this method starts with region R1 and booth B1 in its glbObj.
     */
    @Override
    protected FennoZo newFennoZo() {
        FennoZo z = super.newFennoZo();
        z.glbObj.regionid_cur = "R1";
        z.glbObj.boothid_cur = "B1";
        return z;
    }

    @Test
    public void plainAndFilteredVoters() throws Exception {
        ids();
        assertEquals(asList("601", "602"), g.voter_id_list);
        names();
        // A rename on the trueguide table after names() does not change first_name_list on the
        // next call.
        sql("update trueguide.tvotertbl set firstname='Zed' where voterid='601'");
        names();
        assertEquals(asList("Ann", "Bob"), g.first_name_list);
        g.set_voter_filter = true;
        // The condition is a tag fragment with a leading &; $ joins it with and, keeping only rows
        // whose gender is F.
        g.filter_condition = "&tvotertbl.3_gender_?$#='F'";
        g.filter_str = "F";
        ids();
        assertEquals(asList("601"), g.voter_id_list);
        names();
        assertEquals(asList("Lee"), g.last_name_list);
    }

    @Test
    public void surveyVotersInBothModes() throws Exception {
        g.survey_process = true;
        g.set_voter_filter = true;
        g.process_id = "PRO1";
        // Mode 1 lists PRO1's voters; mode 0 lists individuals instead, filling iiid_lst.
        g.leader_pro_mode_cur = "1";
        ids();
        assertEquals(asList("601"), g.voter_id_list);
        names();
        assertEquals(asList("Ann"), g.first_name_list);
        g.leader_pro_mode_cur = "0";
        ids();
        assertEquals(asList("II1"), g.iiid_lst);
        names();
        assertEquals(asList("Lee"), g.last_name_list);
    }

    @Test
    public void pollingVoters() throws Exception {
        g.polling_process = true;
        ids();
        assertEquals(asList("601", "602"), g.voter_id_list);
        g.set_voter_filter = true;
        // With the filter on in polling mode, only voters with orientation Pos remain, here 602.
        g.voter_orientation = "Pos";
        ids();
        assertEquals(asList("602"), g.voter_id_list);
        names();
        assertEquals(asList("Bob"), g.first_name_list);
        g.set_voter_filter = false;
        g.polling_process = false;
        // polling_distinct_voter fills its own id list and the orientation and vote status lists.
        g.polling_distinct_voter = true;
        ids();
        assertEquals(asList("602"), g.polling_voter_id_list);
        names();
        assertEquals(asList("Pos", "404"), asList(g.orientation_list.get(0), g.vote_stat_list.get(0)));
    }

    @Test
    public void insertAndUpdateVoter() throws Exception {
        g.voter_fname_cur = "Cy";
        assertTrue(fz.insert_voter());
        String id = sql("select voterid from trueguide.tvotertbl where firstname='Cy'");
        // The lists are refreshed between insert and update.
        ids();
        names();
        g.update_voter = true;
        g.voter_id_curr = id;
        g.voter_fname_cur = "Cyd";
        assertTrue(fz.insert_voter());
        assertEquals("Cyd", sql("select firstname from trueguide.tvotertbl where voterid='" + id + "'"));
        assertEquals("Cyd", local("select firstname from tvotertbl where voterid='" + id + "'"));
    }

    @Test
    public void surveyStatusAndVoteStatus() throws Exception {
        g.survey_process = true;
        g.process_id = "PRO1";
        g.leader_pro_mode_cur = "1";
        ids();
        names();
        // sysDate is set first, and the survey status row's condate must equal it.
        fz.set_system_date_and_time();
        g.leader_stype_cur = "5";
        g.voter_id_curr = "601";
        g.voter_orientation = "Pos";
        assertTrue(fz.update_insert_orientation());
        assertEquals(g.sysDate, sql("select condate from trueguide.tsurveystattbl where prostatid='701'"));
        assertEquals("Pos", local("select orientation from tsurveystattbl where prostatid='701'"));

        // The first vote status call adds a batchwise row; with update_vote_stat on, the second
        // changes that same row in both tables.
        g.vote_status = "1";
        assertTrue(fz.update_insert_vote_stat());
        String id = sql("select voterorientationid from trueguide.tvoterbatchwiseorientattbl where voterid='601'");
        assertEquals("1", local("select votestat from tvoterbatchwiseorientattbl where voterorientationid='" + id + "'"));
        g.update_vote_stat = true;
        g.vote_status = "2";
        assertTrue(fz.update_insert_vote_stat());
        assertEquals("2", sql("select votestat from trueguide.tvoterbatchwiseorientattbl where voterid='601'"));
        assertEquals("2", local("select votestat from tvoterbatchwiseorientattbl where voterorientationid='" + id + "'"));
    }

    @Test
    public void requestsAndTaskDescriptionsCarryTheDate() throws Exception {
        // sysDate becomes the request's reqdate and the task description's taskdate.
        fz.set_system_date_and_time();
        g.req_fname_cur = "Raj";
        assertTrue(fz.insert_requests());
        String id = sql("select reqid from trueguide.tbreqtbl where fname='Raj' and reqdate='" + g.sysDate + "'");
        assertEquals("Raj", local("select fname from tbreqtbl where reqid='" + id + "'"));
        g.taskid_cur = "T1";
        g.task_subject = "Posters";
        assertTrue(fz.insert_task_description());
        id = sql("select taskdescid from trueguide.ttaskdesctbl where subject='Posters'");
        assertEquals(g.sysDate, local("select taskdate from ttaskdesctbl where taskdescid='" + id + "'"));
    }
}
