/*
 * Checks how TlvParser turns tag strings into parameterised SQL and replies, and how
 * TrueGuideLibrary finds values in a reply buffer, without the harness. Entries are split on &,
 * tag from value on #; a value of ? asks for that column, a quoted value becomes a ? parameter,
 * and an __o__ entry adds order by.
 */
package fennozo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;

import leaderdblib.TlvParser;
import org.junit.Test;
import trueguidelibrary.TrueGuideLibrary;

/** The request forms that every job rests on, and how a reply's values are found. */
public class RulesTest {

    @Test
    public void requestFormsBecomeParameterisedSql() {
        TlvParser p = new TlvParser();
        // The second argument prefixes the table, giving s.t; a _? suffix makes the column a
        // condition, $ joins it with and, and the operator is kept while the quoted value moves to
        // params.
        p.parse("t.1_a#?&t.2_count(*)#??&t.1_b_?#='x'&t.2_c_?$#<='7'&__o__a", "s.");
        assertEquals("select a,count(*) from s.t where b=? and c<=? order by a", p.sql);
        assertEquals(asList("x", "7"), p.params);
        assertEquals(asList("t.1_a", "t.2_count(*)"), p.tags);
        // With no selected column and no condition the tags become an insert; an empty quoted
        // value still adds an empty parameter.
        p.parse("t.a#'1'&t.b#''", "");
        assertEquals("insert into t(a,b) values (?,?)", p.sql);
        assertEquals(asList("1", ""), p.params);
        // A plain = value becomes the set clause and the _? entry the where clause.
        p.parse("t.a#='1'&t.1_id_?#='9'", "");
        assertEquals("update t set a=? where id=?", p.sql);
        assertEquals(asList("1", "9"), p.params);
        // A condition alone gives a delete.
        p.parse("t.1_id_?#='9'", "");
        assertEquals("delete from t where id=?", p.sql);
        // delim is a regex, so ^ is escaped; tags then separate table and column with ^.
        p.delim = "\\^";
        p.parse("t^1_a#?&t^1_id_?#='9'", "");
        assertEquals("select a from t where id=?", p.sql);
        // An empty row list replies ErrorCode#2; otherwise records are numbered from 1, each value
        // under its column's tag.
        assertEquals("ErrorCode#2", p.reply(new ArrayList<String[]>()));
        assertEquals("record#1&t^1_a#v&record#2&t^1_a#w", p.reply(asList(new String[] {"v"}, new String[] {"w"})));
    }

    @Test
    public void replyValuesAreFoundUnderTheDelimiter() {
        TrueGuideLibrary log = new TrueGuideLibrary("no-such-config.txt");
        log.rcv_buff = "record#1&X^1_1#5&X^2_2#a&record#2&X^1_1#6&X^2_2#b";
        // Under the default delim the ^ tag is not matched and null comes back; once delim is set,
        // both records' values return in record order, and an absent tag still gives null.
        assertNull(log.GetValuesFromTbl("X^1_1"));
        log.delim = "\\^";
        assertEquals(asList("5", "6"), log.GetValuesFromTbl("X^1_1"));
        assertNull(log.GetValuesFromTbl("X^3_3"));
    }
}
