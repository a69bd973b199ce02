/*
 * Data holder for a feeder: an id and a route string, with an empty constructor, a full
 * constructor, and plain getters and setters.
 */
package programming.mjzamoras.updatezeal;

public class ObjectFeeder {
    //variables declaration
    private String feederId;
    private String route;

    public  ObjectFeeder(){ }

    public ObjectFeeder(String feederId, String route) {
        this.feederId = feederId;
        this.route = route;
    }

    public String getFeederId() {
        return feederId;
    }

    public String getRoute() {
        return route;
    }

    public void setFeederId(String feederId) {
        this.feederId = feederId;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
