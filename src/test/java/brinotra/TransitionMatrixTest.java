/*
 * Checks TransitionMatrix on small link lists written to temporary files (page count first, then
 * one "from to" pair per line), and checks what BrinoTra.main prints.
 */
package brinotra;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.junit.Test;

public class TransitionMatrixTest {

    /**
     * TransitionMatrix takes a file name, so the text goes to a fresh temporary file.
     */
    private static String write(String text) throws IOException {
        Path file = Files.createTempFile("links", ".txt");
        Files.writeString(file, text);
        return file.toString();
    }

    @Test
    public void buildsCountsDegreesAndProbabilities() throws IOException {
        // The repeated "1 2" line counts twice: counts[1][2] = 2, out-degree of page 1 = 2.
        TransitionMatrix t = new TransitionMatrix(write("5\n0 1\n0 2\n1 2\n1 2\n2 3\n3 4\n4 0\n"));
        assertEquals(5, t.getN());
        assertEquals(2, t.getCounts()[1][2]);
        assertArrayEquals(new int[] {2, 2, 1, 1, 1}, t.getOutDegree());
        // These fit 0.9*count/out-degree + 0.1/5: 0.45+0.02 = 0.47, 0.9+0.02 = 0.92, and 0.02 with
        // no link.
        assertEquals(0.47, t.getProbabilities()[0][1], 1e-9);
        assertEquals(0.92, t.getProbabilities()[1][2], 1e-9);
        assertEquals(0.02, t.getProbabilities()[0][3], 1e-9);
    }

    @Test
    public void pageWithoutLinksSpreadsEvenly() throws IOException {
        // Page 1 has no outgoing link, so its row is uniform.
        TransitionMatrix t = new TransitionMatrix(write("2\n0 1\n"));
        assertArrayEquals(new double[] {0.5, 0.5}, t.getProbabilities()[1], 1e-9);
    }

    @Test
    public void negativeNGivesEmptyArrays() throws IOException {
        TransitionMatrix t = new TransitionMatrix(write("-1\n"));
        assertEquals(0, t.getCounts().length);
        assertEquals(0, t.getOutDegree().length);
        assertEquals(0, t.getProbabilities().length);
    }

    @Test
    public void mainPrintsNAndEachLinkOfTiny() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            BrinoTra.main(new String[0]);
        } finally {
            // Restoring System.out in finally keeps later output intact if main throws.
            System.setOut(out);
        }
        // Same seven links as the first test, in order, duplicate included.
        assertEquals("N = 5\ni = 0 j = 1\ni = 0 j = 2\ni = 1 j = 2\ni = 1 j = 2\n"
                + "i = 2 j = 3\ni = 3 j = 4\ni = 4 j = 0\n", printed.toString());
    }
}
