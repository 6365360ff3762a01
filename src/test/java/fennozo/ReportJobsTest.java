/*
 * Checks the report and listing jobs of fz by the lists and maps they leave in g. The
 * survey-process jobs read region and booth id lists pairwise and file results in maps keyed by
 * region id joined with booth id, such as R1B1; the covered-count maps extend that key with a
 * process or subleader id. Most fetches go through idsThenDetails, which runs the job with
 * ids_only true and then false. Request and task tests instead set one selector field in g before
 * a single call.
 */
package fennozo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Survey processes and their conducts, reports, requests, tasks. */
public class ReportJobsTest extends Harness {

    /**
     * Runs one job in both modes, ids first; both Boolean results are ignored, so a failing job
     * shows only in later assertions.
     */
    void idsThenDetails(java.util.concurrent.Callable<Boolean> job) throws Exception {
        g.ids_only = true;
        job.call();
        g.ids_only = false;
        job.call();
    }

    @Test
    public void surveyProcessesAndConducts() throws Exception {
        // Index 0 of each list together forms the booth key R1B1.
        g.regionid_list = asList("R1");
        g.boothid_list = asList("B1");
        idsThenDetails(fz::get_survey_processes);
        assertEquals(asList("PRO1"), g.leader_proid_lst);
        assertEquals(asList("Door survey"), g.rep_booth_to_processname_map.get("R1B1"));
        assertEquals(asList("5"), g.rep_booth_to_processtype_map.get("R1B1"));
        // Each booth key maps to a list, here with one entry.
        assertEquals(asList("2026-02-01"), g.rep_booth_to_process_enddate_map.get("R1B1"));

        // sysDate is set before the conduct is created, and the new conduct's date must equal it.
        fz.set_system_date_and_time();
        g.process_id = "PRO1";
        g.create_conduct = true;
        // With create_conduct on, the call adds a conduct for PRO1; the fetch after it shows
        // status 1.
        assertTrue(fz.create_finish_new_process_conduct());
        assertTrue(fz.get_all_process_conducts());
        assertEquals(asList("1", g.sysDate), asList(g.pro_status_lst.get(0), g.pro_date_lst.get(0)));
        g.create_conduct = false;
        g.finish_conduct = true;
        // The finish step uses the id of the conduct just read; after it the status reads 0.
        g.pro_conid_cur = g.pro_conid_lst.get(0).toString();
        assertTrue(fz.create_finish_new_process_conduct());
        fz.get_all_process_conducts();
        assertEquals(asList("0"), g.pro_status_lst);
    }

    @Test
    public void boothWithoutProcessHasEmptyLists() throws Exception {
        // Two booths of one region, with B2 first; B2 has no process, so its key maps to an empty
        // list rather than being absent.
        g.regionid_list = asList("R1", "R1");
        g.boothid_list = asList("B2", "B1");
        idsThenDetails(fz::get_survey_processes);
        assertEquals(asList(), g.rep_booth_to_processid_map.get("R1B2"));
        assertEquals(asList("PRO1"), g.rep_booth_to_processid_map.get("R1B1"));
        // Once PB2's protype is changed to 1, PRO2 appears under R1B2, so protype decides whether
        // a booth's process is listed.
        sql("update trueguide.tprocessboothtbl set protype='1' where pboothid='PB2'");
        g.boothid_list = asList("B1", "B2");
        idsThenDetails(fz::get_survey_processes);
        assertEquals(asList("PRO2"), g.rep_booth_to_processid_map.get("R1B2"));
        fz = newFennoZo();
        g.regionid_list = asList("R1", "R2");
        g.boothid_list = asList("B1", "B3");
        g.pro_type = "3";
        // With pro_type 3, R1B1 lists no process while R2B3 lists its own.
        idsThenDetails(fz::get_survey_processes_for_all_regions);
        assertEquals(asList(), g.rep_booth_to_processname_map.get("R1B1"));
        assertEquals(asList("Polling"), g.rep_booth_to_processname_map.get("R2B3"));
    }

    @Test
    public void reportsPerRegionBoothAndSubleader() throws Exception {
        g.regionid_list = asList("R1");
        g.boothid_list = asList("B1");
        // pro_type 1 selects the process type for the all-regions job, giving PRO1 and its phase
        // under R1B1.
        g.pro_type = "1";
        idsThenDetails(fz::get_survey_processes_for_all_regions);
        assertEquals(asList("PRO1"), g.rep_booth_to_processid_map.get("R1B1"));
        assertEquals(asList("ph1"), g.rep_booth_to_process_phase_map.get("R1B1"));
        // covered_voters picks between two counts from one method: true fills the map keyed by
        // booth and process (R1B1PRO1), false fills the voter-count map keyed by booth alone
        // (R1B1).
        g.covered_voters = true;
        fz.get_number_of_voters_covered_in_every_survey();
        assertEquals(asList("1"), g.rep_boothprocess_to_covered_votercount_map.get("R1B1PRO1"));
        g.covered_voters = false;
        fz.get_number_of_voters_covered_in_every_survey();
        assertEquals(asList("2"), g.rep_boothprocess_to_votercount_map.get("R1B1"));
        idsThenDetails(fz::get_subleaders_for_reports);
        assertEquals(asList("21"), g.rep_subleaderid_list_map.get("R1B1"));
        assertEquals(asList("Sita"), g.rep_subleadername_list_map.get("R1B1"));
        // Counts per subleader are keyed by booth key plus subleader id, so R1B1 and 21 give
        // R1B121.
        assertTrue(fz.get_covered_voters_from_subleader());
        assertEquals(asList("1"), g.rep_voters_covered_subleader_map.get("R1B121"));
    }

    @Test
    public void requestsEachListItsOwnColumn() throws Exception {
        // g.requests picks the id list: APPROVED fills app_reqid_lst, UNAPPROVED fills
        // unapp_reqid_lst, while both fill the same name, remark, contact, address and role lists.
        g.ids_only = true;
        g.requests = "APPROVED";
        assertTrue(fz.get_requests());
        assertEquals(asList("RQ1", "F1", "M1", "L1", "rem1", "con1", "addr1", "Sub"), asList(g.app_reqid_lst.get(0),
                g.req_fname_lst.get(0), g.req_mname_lst.get(0), g.req_lname_lst.get(0), g.req_remark_lst.get(0),
                g.req_contact_lst.get(0), g.req_addr_lst.get(0), g.req_role_lst.get(0)));
        g.requests = "UNAPPROVED";
        assertTrue(fz.get_requests());
        // Index 0 of the shared lists now holds the second request's values, so each call replaces
        // those lists rather than appending.
        assertEquals(asList("RQ2", "rem2", "con2", "addr2", "Agent"), asList(g.unapp_reqid_lst.get(0),
                g.req_remark_lst.get(0), g.req_contact_lst.get(0), g.req_addr_lst.get(0), g.req_role_lst.get(0)));
    }

    @Test
    public void tasksAndTheirDates() throws Exception {
        // A single ids_only call fills all seven task lists checked below.
        g.ids_only = true;
        assertTrue(fz.get_tasks());
        assertEquals(asList("T1", "TT1", "Posters", "tp1", "PR9", "2026-01-01", "2026-02-01"), asList(g.taskid_lst.get(0),
                g.task_ttypeid_lst.get(0), g.task_type_lst.get(0), g.task_time_proirity_lst.get(0),
                g.task_proleid_lst.get(0), g.task_fromdate_lst.get(0), g.task_tilldate_lst.get(0)));
        // taskid_cur picks the task whose descriptions are listed, one entry per date.
        g.taskid_cur = "T1";
        assertTrue(fz.get_distinct_dates_of_tasks());
        assertEquals(asList("TD0", "TD1"), g.taskdesc_id_lst);
        assertEquals(asList("Subj0", "Desc0", "2026-01-04", "09:00"), asList(g.task_sub_lst.get(0), g.task_desc_lst.get(0),
                g.task_date_lst.get(0), g.task_time_lst.get(0)));
        // With Luid switched to a leader who has no tasks, get_tasks returns false and leaves its
        // message on fz.log.
        g.Luid = "2";
        assertFalse(fz.get_tasks());
        assertEquals("No Data Found:", fz.log.toastMsg);
    }

    @Test
    public void subleadersOfARegionAndBooth() throws Exception {
        // The subleader lookup runs for the current region and booth pair.
        g.regionid_cur = "R1";
        g.boothid_cur = "B1";
        assertTrue(fz.get_subleaderid());
        assertEquals(asList("21"), g.subleaderid_lst);
        assertEquals(asList("Sita"), g.subleader_name_lst);
    }
}
