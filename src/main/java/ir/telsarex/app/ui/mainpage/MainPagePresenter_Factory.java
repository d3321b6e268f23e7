package ir.telsarex.app.ui.mainpage;

import ir.telsarex.app.api.AppComponent;
import ir.telsarex.app.api.ApiService2;
import ir.telsarex.app.api.AppRepository;
import ir.telsarex.app.api.InboxRepository;

public final class MainPagePresenter_Factory implements d.b.c_2<MainPagePresenter> {
  /**
   * Arguments are passed in the constructor's parameter order; a change to that constructor's
   * signature must be mirrored here.
   */
  public static MainPagePresenter newInstance(AppComponent contentRepository, ApiService2 expertRepository, InboxRepository messageRepository, AppRepository home) {
    return new MainPagePresenter(contentRepository, expertRepository, messageRepository, home);
  }
}
