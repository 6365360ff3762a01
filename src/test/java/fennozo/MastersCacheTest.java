/*
 * Drives fz's fetch and insert jobs by setting flags on the shared g, calling a job, then checking
 * the list fields it leaves in g. Most fetches run twice, first with g.ids_only true and then
 * false, and the checks come only after the second run. Each category flag is switched back off
 * after its batch, so every get_booths call has a single category on. Some checks rename a row in
 * a trueguide table through sql and expect the list unchanged; others read an inserted row back
 * through local.
 */
package fennozo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;

/** Booths and prepopulated values, religious details, groups, individuals and questionnaires. */
public class MastersCacheTest extends Harness {

    /**
     * Runs get_booths in both modes and leaves g.ids_only false, so the caller's assertions see
     * the lists as filled by the second pass.
     */
    void booths() throws IOException {
        g.ids_only = true;
        assertTrue(fz.get_booths());
        g.ids_only = false;
        assertTrue(fz.get_booths());
    }

    @Test
    public void boothsAndPrepopulatedValues() throws Exception {
        // Set once here; every get_booths call below runs with region R1.
        g.regionid_cur = "R1";
        g.booths = true;
        booths();
        g.booths = false;
        // Two booth names are expected, in this order.
        assertEquals(asList("School", "Hall"), g.boothname_lst);
        g.group_type = true;
        booths();
        g.group_type = false;
        assertEquals(asList("Farmers"), g.prepop_gtype_lst);
        g.religion = true;
        booths();
        g.religion = false;
        assertEquals(asList("Faith"), g.relname_lst);
        g.groups = true;
        booths();
        g.groups = false;
        // Groups are checked through the first entry of three lists read at the same index.
        assertEquals(asList("Growers", "40", "PartyA"), asList(g.groupname_lst.get(0), g.group_count_lst.get(0), g.group_party_lst.get(0)));
        g.get_orientation = true;
        booths();
        g.get_orientation = false;
        assertEquals(asList("Positive"), g.orient_lst);
        g.get_factor = true;
        booths();
        g.get_factor = false;
        assertEquals(asList("Roads"), g.factor_lst);
        // g.get_party is not cleared, so the later direct get_booths call fetches parties again.
        g.get_party = true;
        booths();
        assertEquals(asList("PartyA"), g.partyname_lst);
        // After the party is renamed in the trueguide table, a further fetch still gives the old
        // name, so the list comes from what the earlier fetch stored, not from the server row.
        sql("update trueguide.tpartytbl set partyname='Changed'");
        assertTrue(fz.get_booths());
        assertEquals(asList("PartyA"), g.partyname_lst);
    }

    /**
     * Inserts first and then reads in both modes, so each read's list holds the new row after the
     * seeded one.
     */
    void insertThenRead() throws IOException {
        assertTrue(fz.insert_religious_details());
        g.ids_only = true;
        assertTrue(fz.get_religious_details());
        g.ids_only = false;
        assertTrue(fz.get_religious_details());
    }

    @Test
    public void religiousDetails() throws Exception {
        g.religion = true;
        g.religion_name = "Hope";
        insertThenRead();
        // The new name comes second, after the seeded one; its id is the second entry of relid_lst
        // and is used to find the row through local.
        assertEquals(asList("Faith", "Hope"), g.relname_lst);
        assertEquals("Hope", local("select relname from pemreligiontbl where relid='" + g.relid_lst.get(1) + "'"));
        g.religion = false;
        g.cast = true;
        // Casts are inserted with g.relid set; subcasts below are inserted with g.cast_id set
        // instead.
        g.relid = "REL1";
        g.cast_name = "CastB";
        insertThenRead();
        assertEquals(asList("CastA", "CastB"), g.castname_lst);
        g.cast = false;
        g.subcast = true;
        g.cast_id = "C1";
        g.subcast_name = "SubB";
        insertThenRead();
        assertEquals(asList("SubA", "SubB"), g.subcastname_lst);
        // Cleared before profession is set, so only one category flag is on during each insert and
        // read.
        g.subcast = false;
        g.profession = true;
        g.profession_name = "Nurse";
        insertThenRead();
        assertEquals(asList("Teacher", "Nurse"), g.profname_lst);
    }

    @Test
    public void createGroup() throws Exception {
        g.group_name = "Weavers";
        g.regionid_cur = "R1";
        assertTrue(fz.insert_create_group());
        // The group id is not set by the test; it is looked up by name in the trueguide table and
        // then used to find the same row through local.
        String id = sql("select groupid from trueguide.tregiongrouptbl where groupname='Weavers'");
        assertEquals("Weavers", local("select groupname from tregiongrouptbl where groupid='" + id + "'"));
    }

    @Test
    public void individuals() throws Exception {
        g.regionid_cur = "R1";
        g.boothid_cur = "B1";
        g.fname = "Kai";
        // With update_individual still false, the call adds a new individual row.
        assertTrue(fz.insert_individual());
        String id = sql("select iiid from trueguide.tinfindividualtbl where fname='Kai'");
        assertEquals("Kai", local("select fname from tinfindividualtbl where iiid='" + id + "'"));
        // With update_individual true and iiid_cur holding the new id, the same call changes that
        // row's fname in both tables rather than adding one.
        g.update_individual = true;
        g.iiid_cur = id;
        g.fname = "Kay";
        assertTrue(fz.insert_individual());
        assertEquals("Kay", sql("select fname from trueguide.tinfindividualtbl where iiid='" + id + "'"));
        assertEquals("Kay", local("select fname from tinfindividualtbl where iiid='" + id + "'"));
        g.ids_only = true;
        assertTrue(fz.get_individuals());
        // The seeded id comes first, then the one just inserted.
        assertEquals(asList("II1", id), g.iiid_lst);
        g.ids_only = false;
        assertTrue(fz.get_individuals());
        assertEquals(asList("Iva", "Kay"), g.inf_firstname_lst);
    }

    @Test
    public void questionsOptionsAndAnswers() throws Exception {
        g.ids_only = true;
        assertTrue(fz.get_automated_questions());
        g.ids_only = false;
        assertTrue(fz.get_automated_questions());
        assertEquals(asList("Will you vote?"), g.auto_qs_lst);
        g.ids_only = true;
        assertTrue(fz.get_questionary_questions());
        g.ids_only = false;
        assertTrue(fz.get_questionary_questions());
        assertEquals(asList("Roads good?", "Any remark?"), g.question_lst);
        g.options = true;
        // With g.options true, the question fetch also fills two maps keyed by question id; its
        // return value is not checked.
        fz.get_questionary_questions();
        assertEquals(asList("Yes", "No"), g.qid_to_option_map.get("Q1"));
        assertEquals(asList("O1", "O2"), g.qid_to_optionid_map.get("Q1"));
        // Q2 is present with a null value, so only containsKey tells a question without options
        // apart from an unknown id.
        assertTrue(g.qid_to_option_map.containsKey("Q2"));
        assertNull(g.qid_to_option_map.get("Q2"));

        // Entries follow question order: O1 is an option id for Q1, and the free text is stored as
        // Q2's optid.
        g.answer_list = asList("O1", "fine");
        g.voter_id_curr = "601";
        assertTrue(fz.insert_questionary_answers());
        // One answer row per list entry, so two rows for voter 601.
        assertEquals("2", sql("select count(*) from trueguide.tanswertbl where voterid='601'"));
        assertEquals("fine", local("select optid from tanswertbl where qid='Q2'"));
    }
}
