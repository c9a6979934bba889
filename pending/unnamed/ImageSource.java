package unnamed;

public interface ImageSource {
    Response fetch();
}
