package unnamed;

public final class ServiceLocator {
  public static final ServiceLocator INSTANCE = new ServiceLocator();
  public final UrlParser urlParser = new UrlParser();
}
