/*
 * Holds one review for submission: the list of labeled ratings, the reviewer's id as a string, and
 * the free text.
 */
package ir.telsarex.app.ui.review;

import java.util.List;

public class ReviewRequest {
    private List<RatingEntry> ratings;
    private String reviewer_id;
    private String body;

    public ReviewRequest(List<RatingEntry> ratings, String reviewerId, String body) {
        this.ratings = ratings;
        this.reviewer_id = reviewerId;
        this.body = body;
    }

    /**
     * One rating: a label such as "Dealing" and the bar value kept as text.
     */
    public static class RatingEntry {
        private String label;
        private String rating;

        public RatingEntry(String label, String rating) {
            this.label = label;
            this.rating = rating;
        }
    }
}
