package ir.telsarex.app.ui.expert;

/**
 * Writes the field directly, so ExpertFragment.presenter must stay package-visible.
 */
public final class ExpertFragmentInjector implements d.a_2<ExpertFragment> {
  public static void injectPresenter(ExpertFragment instance, ExpertPresenter presenter) {
    instance.presenter = presenter;
  }
}
