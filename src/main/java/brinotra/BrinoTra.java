/*
 * Builds a transition matrix from a link file; its printed lines are the only output.
 */
package brinotra;

public class BrinoTra {

    public static void main(String[] args) {
        new TransitionMatrix(
                "src/brinotra/tiny.txt");
    }

}
