package cn.fenlato.streetscape.presenter.view;

/**
 * Results of PanoPresenter, delivered on a worker thread.
 */
public interface IPanoView {

    void success(int code, Object obj);

    void failed(String msg);
}
