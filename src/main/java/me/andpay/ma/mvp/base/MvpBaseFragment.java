/*
 * Fragment base that pairs each subclass with a presenter named by its generic type argument,
 * inflates the layout from its @ContentView annotation and binds views with ButterKnife. Lifecycle
 * calls flow to the presenter: onViewCreated and onResume bind the page and forward onCreate or
 * onResume, onStop forwards onStop, onPause unbinds only when the activity is going away, and
 * onDestroy unbinds then forwards onDestroy. A recycled activity is first finished and the app
 * restarted, and subclass hooks run only while the activity is not finishing.
 */
package me.andpay.ma.mvp.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.inject.Inject;

import me.andpay.timobileframework.mvc.AndroidEventRequest;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.mvc.action.DispatchCenter;
import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.mvc.context.TiContextProvider;
import me.andpay.timobileframework.mvc.support.TiApplication;

import roboguice.RoboGuice;
import roboguice.inject.ContentView;

/**
 * mvp+Robeguice的Fragment基类,需要继承的方法有isActivityRecycled和restartApp
 *
 * @param <P>适配的Presenter
 */
public abstract class MvpBaseFragment<P extends Presenter> extends Fragment {

    /**
     * Created lazily on the first getPresenter call and kept for the fragment's lifetime; stays
     * null when the subclass declares no presenter type argument.
     */
    private P presenter;


    public P getPresenter() {
        if (presenter == null) {
            presenter = PresenterCreator.createPresenter(this.getClass());
            if (presenter != null) {
                // Injection uses the host activity's injector, so the first getPresenter call must
                // come after the fragment is attached.
                RoboGuice.getInjector(this.getActivity()).injectMembersWithoutViews(presenter);
            }
        }
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RoboGuice.getInjector(this.getActivity()).injectMembersWithoutViews(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Subclasses must carry @ContentView; without it contentView is null and the inflate below
        // throws.
        final ContentView contentView = getClass().getAnnotation(ContentView.class);

        //布局从ContentView注解里面读取
        View contentViewRoot = inflater.inflate(contentView.value(), container, false);

        ButterKnife.bind(this,contentViewRoot);

        return contentViewRoot;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // finish is requested before super runs so that the isFinishing check below skips
        // doActivityCreated.
        if(isActivityRecycled()){
            getActivity().finish();
            restartApp();
        }
        super.onActivityCreated(savedInstanceState);
        if (!getActivity().isFinishing()){
            doActivityCreated(savedInstanceState);
        }
    }

    /**
     * 子类复写的onActivityCreated方法，activity未finish时在onActivityCreated中被回调
     * @param savedInstanceState
     */
    protected void doActivityCreated(Bundle savedInstanceState){
        //子类复写
    }

    /**
     * activity未finish时才bind page并执行presenter的onCreate方法。
     * 如果子类需要在onViewCreated位置操作，则复写doViewCreated方法
     * @param view
     * @param savedInstanceState
     */
    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if(isActivityRecycled()){
            getActivity().finish();
            restartApp();
        }
        super.onViewCreated(view, savedInstanceState);
        if (!getActivity().isFinishing()) {
            if (getPresenter() != null) {
                // Binding comes before presenter.onCreate so the presenter can already reach its
                // page during creation.
                getPresenter().bindPage(this);
                getPresenter().onCreate(savedInstanceState);
            }
            doViewCreated(view,savedInstanceState);
        }
    }

    /**
     * 子类复写的onViewCreated方法，该方法在onViewCreated中被回调
     */
    protected void doViewCreated(View view, Bundle savedInstanceState){
        //子类复写
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page stays bound across ordinary pauses and is only released when the activity is
        // finishing or gone.
        if (getActivity() == null || getActivity().isFinishing()) {
            if (getPresenter() != null) {
                getPresenter().unbindPage(this);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (getPresenter() != null) {
                // Binding again on every resume is harmless when already bound, since bindPage
                // just overwrites the field.
                getPresenter().bindPage(this);
                getPresenter().onResume();
            }
            onResumeProcess();
        }
    }

    /**
     * 添加的Resume方法，子类如果需要在resume实现通用方法，则实现此接口，该接口在onResume中被调用，如果activity
     * 已经finish了，则该接口不会被调用。注意该方法在onResume相关方法（bindpage和presenter的onResume）之后调用
     */
    protected void onResumeProcess(){
        //子类复写
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getPresenter() != null) {
            getPresenter().onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getPresenter() != null) {
            getPresenter().unbindPage(this);
            getPresenter().onDestroy();
        }
    }

    @Inject
    private DispatchCenter center = null;

    /**
     * Generate submit request.
     *
     * @return the request method.
     */
    public EventRequest generateSubmitRequest(){
        return new AndroidEventRequest(center, this.getTiApplication().getContextProvider());
    }

    public TiApplication getTiApplication() {
        // The fragment must be attached and its application must be a TiApplication, otherwise
        // getActivity or the cast fails.
        TiApplication application = (TiApplication)this.getActivity().getApplication();
        return application;
    }

    public TiContext getAppContext(){
        return this.getTiApplication().getContextProvider().provider(TiContextProvider.APP_CONTEXT);
    }

    public TiContext getAppConfig(){
        return this.getTiApplication().getContextProvider().provider(TiContextProvider.APP_CONFIG);
    }

    /**
     * 判断activity是否发生了回收现象
     */
    protected abstract boolean isActivityRecycled();

    /**
     * 重启app
     */
    protected abstract void restartApp();

}
