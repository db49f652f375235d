/*
 * Ranks ContentItem records against a free-text query with TF-IDF cosine similarity plus a title
 * bonus. The constructor tokenizes each item's name, desc and tag, counts term and document
 * frequencies, and derives one IDF per term. It stores one weight vector per item in list order,
 * so documentVectors index i matches documents index i. search tokenizes the query with the same
 * rules and replaces unknown words of four or more characters with the nearest indexed term by
 * edit distance. It then scores every item, keeps those at or above the threshold, and returns the
 * highest first, up to the limit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class TextSimilarityIndex {

    /**
     * Tokens dropped by tokenize; they are compared against the already lower-cased token.
     */
    public static final HashSet STOP_WORDS;
    /**
     * Applied once after stop-word removal and never chained. For example, "bst" becomes
     * "binarysearchtree", and "hashmap", "hashtable" and "dict" all become "hashing" so they share
     * one term.
     */
    public static final HashMap SYNONYMS;
    public final List documents;
    public final ArrayList documentVectors = new ArrayList();
    /**
     * Holds only terms that occur in at least one indexed document.
     */
    public final HashMap idf = new HashMap();

    static {
        HashSet hashSet = new HashSet();
        STOP_WORDS = hashSet;
        hashSet.addAll(Arrays.asList("a", "an", "the", "i", "me", "my", "we", "you", "your", "is", "are", "am", "was", "were", "be", "been", "being", "to", "of", "in", "on", "at", "for", "with", "about", "how", "what", "do", "does", "can", "could", "would", "should", "want", "need", "learn", "explain", "show", "tell", "and", "or", "it", "this", "that", "please", "help"));
        HashMap hashMap = new HashMap();
        SYNONYMS = hashMap;
        hashMap.put("bigo", "complexity");
        hashMap.put("big0", "complexity");
        hashMap.put("runtime", "complexity");
        hashMap.put("array", "arrays");
        hashMap.put("bst", "binarysearchtree");
        hashMap.put("dp", "dynamicprogramming");
        hashMap.put("ll", "linkedlist");
        hashMap.put("linked", "linkedlist");
        hashMap.put("oop", "objectoriented");
        hashMap.put("oops", "objectoriented");
        hashMap.put("recursion", "recursive");
        hashMap.put("iterative", "loop");
        hashMap.put("iteration", "loop");
        hashMap.put("hashmap", "hashing");
        hashMap.put("hashtable", "hashing");
        hashMap.put("dict", "hashing");
        hashMap.put("graphs", "graph");
        hashMap.put("trees", "tree");
        hashMap.put("sql", "database");
        hashMap.put("db", "database");
    }

    public TextSimilarityIndex(ArrayList indexedDocuments) {
        this.documents = indexedDocuments;
        ArrayList tokenizedDocuments = new ArrayList();
        HashMap documentFrequency = new HashMap();
        for (Object item : indexedDocuments) {
            ContentItem document = (ContentItem) item;
            StringBuilder content = new StringBuilder();
            String title = document.name;
            // Null parts are skipped. The space after name and desc keeps words from neighbouring
            // parts from fusing into one token.
            if (title != null) {
                content.append(title).append(' ');
            }
            String summary = document.desc;
            if (summary != null) {
                content.append(summary).append(' ');
            }
            String body = document.tag;
            if (body != null) {
                content.append(body);
            }
            HashMap termFrequency = new HashMap();
            // Each occurrence adds to the term's count in this document.
            for (Object token : tokenize(content.toString())) {
                termFrequency.merge((String) token, 1, new CountSum());
            }
            tokenizedDocuments.add(termFrequency);
            // Each distinct term counts once per document toward its document frequency.
            for (String term : (Set<String>) termFrequency.keySet()) {
                documentFrequency.merge(term, 1, new CountSum());
            }
        }
        int totalDocuments = Math.max(1, indexedDocuments.size());
        for (Map.Entry entry : (Set<Map.Entry>) documentFrequency.entrySet()) {
            // idf = ln(N/(df+1)) + 1. With N=10 and df=4, this gives ln 2 + 1 ≈ 1.69. Since df
            // never exceeds N, the log argument is at least 1/2, so every weight stays above about
            // 0.31.
            this.idf.put((String) entry.getKey(), Double.valueOf(Math.log(totalDocuments / (((Integer) entry.getValue()).intValue() + 1.0d)) + 1.0d));
        }
        for (Object termCounts : tokenizedDocuments) {
            // Vectors are built only after the IDF map is complete, because computeTfIdf reads it.
            this.documentVectors.add(computeTfIdf((Map) termCounts));
        }
    }

    /**
     * Each weight is count / total count × idf; terms absent from the IDF map use ln(size + 1).
     * For counts {graph:2, tree:1} with graph idf 1.5, graph gets 2/3 × 1.5 = 1.0. An empty map,
     * or counts that sum to zero, yields an empty vector.
     */
    public final HashMap computeTfIdf(Map termFrequency) {
        int termCount = 0;
        for (Integer count : (Collection<Integer>) termFrequency.values()) {
            termCount += count.intValue();
        }
        HashMap vector = new HashMap();
        if (termCount != 0) {
            for (Map.Entry entry : (Set<Map.Entry>) termFrequency.entrySet()) {
                vector.put((String) entry.getKey(), Double.valueOf(((double) ((Integer) entry.getValue()).intValue() / termCount) * ((Double) this.idf.getOrDefault(entry.getKey(), Double.valueOf(Math.log(this.documents.size() + 1.0d)))).doubleValue()));
            }
        }
        return vector;
    }

    public static ArrayList tokenize(String text) {
        ArrayList tokens = new ArrayList();
        if (text != null) {
            // Splits on runs of characters outside a-z and 0-9, and empty pieces from leading
            // separators are skipped. "Explain DP in Java!" yields ["dynamicprogramming", "java"].
            for (String token : text.toLowerCase(Locale.US).split("[^a-z0-9]+")) {
                if (!token.isEmpty() && !STOP_WORDS.contains(token)) {
                    tokens.add(SYNONYMS.getOrDefault(token, token));
                }
            }
        }
        return tokens;
    }

    public final List search(String query, int limit, double threshold) {
        ArrayList queryTokens = tokenize(query);
        ArrayList correctedTokens = new ArrayList(queryTokens.size());
        for (Object queryToken : queryTokens) {
            String token = (String) queryToken;
            // Known terms and tokens under four characters are kept without correction.
            if (this.idf.containsKey(token) || token.length() < 4) {
                correctedTokens.add(token);
            } else {
                // Replace an unknown token with the closest indexed term by edit distance.
                int maxDistance = token.length() < 6 ? 1 : 2;
                int bestDistance = Integer.MAX_VALUE;
                String bestTerm = null;
                for (String candidateTerm : (Set<String>) this.idf.keySet()) {
                    // A length gap larger than the limit already exceeds the allowed distance, so
                    // the table is skipped.
                    if (Math.abs(candidateTerm.length() - token.length()) > maxDistance) {
                        continue;
                    }
                    // Levenshtein table: cell [r][c] is the edit distance between the first r
                    // token characters and the first c candidate characters.
                    int[][] table = new int[token.length() + 1][candidateTerm.length() + 1];
                    for (int row = 0; row <= token.length(); row++) {
                        table[row][0] = row;
                    }
                    for (int column = 0; column <= candidateTerm.length(); column++) {
                        table[0][column] = column;
                    }
                    for (int row = 1; row <= token.length(); row++) {
                        for (int column = 1; column <= candidateTerm.length(); column++) {
                            int substitutionCost = token.charAt(row - 1) == candidateTerm.charAt(column - 1) ? 0 : 1;
                            table[row][column] = Math.min(Math.min(table[row - 1][column] + 1, table[row][column - 1] + 1), table[row - 1][column - 1] + substitutionCost);
                        }
                    }
                    int distance = table[token.length()][candidateTerm.length()];
                    // The strict comparison keeps the first candidate seen at the best distance,
                    // so ties follow the HashMap iteration order.
                    if (distance < bestDistance) {
                        bestDistance = distance;
                        bestTerm = candidateTerm;
                    }
                }
                String term;
                // A token beyond the limit is kept as-is. For example, "treee" becomes "tree" at
                // distance 1, but "grahp" stays because the swap costs 2.
                if (bestTerm == null || bestDistance > maxDistance) {
                    term = token;
                } else {
                    term = bestTerm;
                }
                correctedTokens.add(term);
            }
        }
        HashMap queryFrequency = new HashMap();
        for (Object token : correctedTokens) {
            queryFrequency.merge((String) token, 1, new CountSum());
        }
        HashMap queryVector = computeTfIdf(queryFrequency);
        // The vector is empty only when no query token survives, such as for a null query or one
        // made only of stop words.
        if (queryVector.isEmpty()) {
            return new ArrayList();
        }
        // Corrected query terms, deduplicated for title matching.
        HashSet queryTermSet = new HashSet(correctedTokens);
        ArrayList scoredResults = new ArrayList();
        for (int documentIndex = 0; documentIndex < this.documents.size(); documentIndex++) {
            Map documentVector = (Map) this.documentVectors.get(documentIndex);
            // Iterating the smaller vector and probing the larger gives the same dot product with
            // fewer lookups.
            Map firstVector = queryVector.size() <= documentVector.size() ? queryVector : documentVector;
            Map secondVector = queryVector.size() <= documentVector.size() ? documentVector : queryVector;
            double dotProduct = 0.0d;
            for (Map.Entry entry : (Set<Map.Entry>) firstVector.entrySet()) {
                Double mappedValue = (Double) secondVector.get(entry.getKey());
                if (mappedValue != null) {
                    dotProduct += mappedValue.doubleValue() * ((Double) entry.getValue()).doubleValue();
                }
            }
            double queryNorm = 0.0d;
            for (Double weight : (Collection<Double>) queryVector.values()) {
                queryNorm += weight.doubleValue() * weight.doubleValue();
            }
            double documentNorm = 0.0d;
            for (Double weight2 : (Collection<Double>) documentVector.values()) {
                documentNorm += weight2.doubleValue() * weight2.doubleValue();
            }
            // Cosine similarity, forced to 0 when either vector has zero length, for example a
            // document with no terms.
            double tfIdfScore = (queryNorm == 0.0d || documentNorm == 0.0d) ? 0.0d : dotProduct / (Math.sqrt(queryNorm) * Math.sqrt(documentNorm));
            double titleBoost = 0.0d;
            ContentItem document = (ContentItem) this.documents.get(documentIndex);
            String title = document.name;
            if (title != null) {
                if (!title.isEmpty()) {
                    // Title tokens pass through tokenize and its synonyms, but not through
                    // spelling correction.
                    ArrayList titleTokens = tokenize(document.name);
                    if (!titleTokens.isEmpty()) {
                        int titleMatches = 0;
                        for (Object titleToken : titleTokens) {
                            if (queryTermSet.contains((String) titleToken)) {
                                titleMatches++;
                            }
                        }
                        if (titleMatches != 0) {
                            double titleCoverage = (double) titleMatches / titleTokens.size();
                            double queryCoverage = (double) titleMatches / queryTermSet.size();
                            // An exact title match in both directions earns 0.65; otherwise the
                            // boost is 0.35 × title coverage. Title "Graphs" with query "graph"
                            // gives 0.65, and title "Graph traversal" with the same query gives
                            // 0.175.
                            titleBoost = (titleCoverage == 1.0d && queryCoverage == 1.0d) ? 0.65d : titleCoverage * 0.35d;
                        }
                    }
                }
            }
            double totalScore = tfIdfScore + titleBoost;
            // The threshold is inclusive.
            if (totalScore >= threshold) {
                scoredResults.add(new SearchResult((ContentItem) this.documents.get(documentIndex), totalScore));
            }
        }
        // The sort is stable and descending on the key SearchResultScore extracts, so ties keep
        // document order.
        scoredResults.sort(Comparator.comparingDouble(new SearchResultScore()).reversed());
        if (scoredResults.size() > limit) {
            // The returned list is a view over scoredResults. limit must be non-negative, since a
            // negative value makes subList throw.
            return scoredResults.subList(0, limit);
        }
        return scoredResults;
    }
}
