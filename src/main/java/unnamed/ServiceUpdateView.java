package unnamed;

/** The service update dialog; the presenter only holds it. */
public interface ServiceUpdateView {
}
