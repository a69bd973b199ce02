package programming.mjzamoras.updatezeal;

/**
 * One bids-and-awards entry: its id (also the name of its image under imagesBids/), a title and
 * a date. All are strings, and any may be null after the empty constructor.
 */
public class ObjectBidsAwards {

    //variables declaration
    private String id;
    private String title;
    private String date;

    public ObjectBidsAwards() {
        //required empty constructor
    }

    //getters and setters
    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getDate() { return date; }

    public void setId(String id) { this.id = id; }
    public void setTitle(String title) { this.title = title; }
    public void setDate(String date) { this.date = date; }
}
