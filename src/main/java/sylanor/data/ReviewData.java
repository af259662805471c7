/*
 * Holds one review exactly as passed in, with a getter per field and no setters. The rating is a
 * double while createdate stays text, so any date formatting or star rounding happens outside this
 * class; a review of 4.5, for example, is returned as 4.5.
 */
package sylanor.data;

/**
 * One review shown on a profile: Industry or hirer review, reviewer, text, rating and date.
 */
public class ReviewData {
    private String review_type;
    private String name;
    private String businessname;
    private String photo;
    private String comment;
    /**
     * The numeric rating; nothing here limits its range.
     */
    private double review;
    private String createdate;

    public ReviewData(String review_type, String name, String businessname, String photo, String comment, double review, String createdate) {
        this.review_type = review_type;
        this.name = name;
        this.businessname = businessname;
        this.photo = photo;
        this.comment = comment;
        this.review = review;
        this.createdate = createdate;
    }

    public String getReview_type() {
        return review_type;
    }

    public String getName() {
        return name;
    }

    public String getBusinessname() {
        return businessname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getComment() {
        return comment;
    }

    public double getReview() {
        return review;
    }

    public String getCreatedate() {
        return createdate;
    }
}
