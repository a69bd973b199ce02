package programming.mjzamoras.updatezeal;

/**
 * One disconnection schedule entry: its id (the key it is stored under), a title, a date and a
 * message. All are strings, and any may be null after the empty constructor.
 */
public class ObjectDisconnectionSchedule {

    //variables declaration
    private String id;
    private String title;
    private String date;
    private String message;

    public ObjectDisconnectionSchedule() {
        //required empty constructor
    }

    //getters and setters
    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getDate() { return date; }
    public String getMessage() { return message; }

    public void setId(String id) { this.id = id; }
    public void setTitle(String title) { this.title = title; }
    public void setDate(String date) { this.date = date; }
    public void setMessage(String message) { this.message = message; }
}
