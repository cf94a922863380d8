/*
 * Plain JUnit tests of a length-limited input stream, the parsing of stored consent sources, a
 * null-aware comparison, and recursive folder deletion.
 */
package app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.EnumMap;

import app.scoreboard.ScoreboardHelpers;
import app.session.ConsentSource;
import app.session.ConsentType;
import app.util.CoreUtils;

import org.junit.Test;

/** Stream, stored-string, ordering and file rules of the merged library code. */
public class LibraryFragmentsTest {

    /**
     * The limit allows 10 bytes and 8 are requested, but the wrapped stream holds only 3, so skip
     * must return 3. The timeout ends the test if skipping keeps looping at the stream's end.
     */
    @Test(timeout = 5000)
    public void skipStopsAtTheEndOfAShorterWrappedStream() throws Exception {
        LimitedInputStream in = new LimitedInputStream();
        in.wrappedStream = new ByteArrayInputStream(new byte[3]);
        in.remainingBytes = 10;
        assertEquals(3, in.skip(8));
    }

    @Test
    public void sourcesStoredBeforeATypeWasAddedGiveAnEmptyMap() {
        // After a leading character, the string carries one API code fewer than there are
        // ConsentType values. parseSources answers such a string with an empty EnumMap.
        StringBuilder stored = new StringBuilder("1");
        for (int i = 1; i < ConsentType.values().length; i++) {
            stored.append(ConsentSource.API.code);
        }
        assertTrue(((EnumMap) MultiValueHolder.parseSources(stored.toString()).value).isEmpty());
    }

    @Test
    public void nullSortsBeforeAnyValue() {
        assertEquals(1, ScoreboardHelpers.compareValues(1, null));
        assertEquals(-1, ScoreboardHelpers.compareValues(null, 1));
    }

    @Test
    public void deletingAFolderRemovesTheFolderToo() throws Exception {
        File folder = Files.createTempDirectory("bundle").toFile();
        new File(folder, "inner").mkdir();
        Files.write(new File(folder, "inner/a.txt").toPath(), new byte[] {1});
        assertTrue(CoreUtils.deleteRecursively(folder));
        assertFalse(folder.exists());
    }
}
