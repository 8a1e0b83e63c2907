package me.andpay.ma.mvp.base;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import roboguice.RoboGuice;

/**
 * mvp+Roboguice的Activity基类: the presenter is made from the first type argument, injected, bound
 * to this page and created in doCreate; views are bound with ButterKnife once the content view is
 * set; onResume binds the page again, resumes the presenter, then calls onResumeProcess.
 *
 * @param <P> 适配的Presenter
 */
public abstract class MvpBaseActivity<P extends Presenter> extends TiCompatActivity {

    private P presenter;

    private Unbinder unbinder;

    public P getPresenter() {
        if (presenter == null) {
            presenter = PresenterCreator.createPresenter(this.getClass());
            if (presenter != null) {
                RoboGuice.getInjector(this).injectMembersWithoutViews(presenter);
            }
        }
        return presenter;
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        if (getPresenter() != null) {
            getPresenter().bindPage(this);
            getPresenter().onCreate(savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFinishing()) {
            if (getPresenter() != null) {
                getPresenter().bindPage(this);
                getPresenter().onResume();
            }
            onResumeProcess();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing() && getPresenter() != null) {
            getPresenter().unbindPage(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (getPresenter() != null) {
            getPresenter().onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getPresenter() != null) {
            getPresenter().unbindPage(this);
            getPresenter().onDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
