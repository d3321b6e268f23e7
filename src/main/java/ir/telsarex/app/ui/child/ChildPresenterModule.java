/*
 * Lets Dagger supply ChildPresenter wherever ChildContract.Presenter is requested.
 */
package ir.telsarex.app.ui.child;

import dagger.Module;
import dagger.Provides;

@Module
public class ChildPresenterModule {

    @Provides
    public ChildContract.Presenter provideChildPresenter(ChildPresenter presenter){
        return presenter;
    }

}
