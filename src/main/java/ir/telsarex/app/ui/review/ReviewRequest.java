package ir.telsarex.app.ui.review;

import java.util.List;

/**
 * Built by ReviewFragment from the ratings list, the reviewer id and the review text.
 */
public class ReviewRequest {
    public ReviewRequest(List<RatingEntry> ratings, String reviewerId, String body) {
    }

    public static class RatingEntry {
        public RatingEntry(String followup, String getRating) {
        }
    }
}
