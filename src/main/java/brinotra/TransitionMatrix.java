package brinotra;

import edu.princeton.cs.introcs.In;

public class TransitionMatrix {

    private int N;
    private int[][] counts;
    private int[] outDegree;
    private double[][] probabilities;

    public TransitionMatrix(String fileName) {
        In inputStream = new In(fileName);
        //N is read from first int in file
        N = inputStream.readInt();
        System.out.println("N = " + N);         //prints N as read from the file

        // arrays can only be sized once N is known
        int size = Math.max(N, 0);
        counts = new int[size][size];
        outDegree = new int[size];
        probabilities = new double[size][size];

        /*
        for each line "i j"
            increment the outDegree of i
            increment the count of i,j
        */
        while(!inputStream.isEmpty()) {

            // Both ends must lie in 0..N-1.
            int i = inputStream.readInt();
            int j = inputStream.readInt();
            System.out.println("i = " + i + " j = " + j);   //prints each link as it is read
            outDegree[i]++;
            // Repeated links add weight.
            counts[i][j]++;

        }
        inputStream.close();

        for(int i = 0; i < N; i++) {
            for(int j = 0; j < N; j++) {
                // Mix of 0.9 along links and 0.1 spread evenly, e.g. N=5, count 1 of outDegree 2
                // gives 0.47. A page with no links spreads evenly over all N pages.
                probabilities[i][j] = outDegree[i] == 0 ? 1.0 / N : 0.9 * counts[i][j] / outDegree[i] + 0.1 / N;
            }
        }
    }

    public int getN() {
        return N;
    }

    public int[][] getCounts() { return counts; }

    public int[] getOutDegree() { return outDegree; }

    public double[][] getProbabilities() { return probabilities; }

}
