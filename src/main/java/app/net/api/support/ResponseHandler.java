/*
 * Routes parsed API responses and stream errors to what the user sees: success callbacks, toasts,
 * or the global unauthorized listener. accept sorts each response by its code and qupeiyin_status
 * fields. The inner ErrorConsumer handles failures such as HTTP errors and reads the server's
 * message from the error body. Both paths fall back to networkErrorMessage when no message is
 * available, and both rely on NetManager holding a Context and, if set, a listener. Subclasses
 * override onSuccess and onError, and RxUtils wires accept and errorConsumer in as the two
 * callbacks.
 */
package app.net.api.support;

import android.util.Log;
import android.widget.Toast;

import com.fz.lib.net.bean.FZResponse;

import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

import app.net.api2.NetManager;

/**
 * 处理消息结果，外部可以重写onSuccess和onError方法
 */

public class ResponseHandler<T extends FZResponse> implements Consumer<T> {
    public static String networkErrorMessage="网络异常,请重新尝试";
    public ErrorConsumer<java.lang.Throwable> errorConsumer=new ErrorConsumer<>();

    @Override
    public void accept(T t) throws Exception {
        if(t!=null){
            // Success needs both code 0 and qupeiyin_status 1; code 0 with status 2, for example,
            // falls into the switch below and only toasts msg, bypassing onError.
            if(t.code ==0&&t.qupeiyin_status ==1){
                this.onSuccess(t);
            }else {
                switch (t.code){
                    case 200:
                        //业务成功
                        this.onSuccess(t);
                        break;
                    case 401:
                    case 403:
                        // Both 401 and 403 go only to the listener, with no toast and no onError
                        // call; with no listener set, nothing happens.
                        if(NetManager.getInstance().getListener()!=null){
                            NetManager.getInstance().getListener().onUnauthorized();
                        }
                        break;
                    case 0:
                        //弹出错误提示
                        this.showToast(t.msg);
                        break;
                    default:
                        //错误信息输出
                        this.onError(t.code, t.msg);
                        break;
                }
            }

        }else{
            this.showToast(networkErrorMessage);
        }
    }

    public void showToast(String errMessage){
        if(errMessage!=null) {
            Toast.makeText(NetManager.getInstance().getContext(), errMessage, Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(NetManager.getInstance().getContext(), networkErrorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    //错误消息处理
    public void onError(int code, String msg) {
        this.showToast(msg);
    }

    //消息成功完成
    public void onSuccess(T result)  {
    }

    /**
     * The type parameter named Throwable hides java.lang.Throwable inside this class; the field
     * above binds it to java.lang.Throwable.
     */
    public class ErrorConsumer<Throwable> implements Consumer<Throwable>{

        @Override
        public void accept(Throwable throwable) throws Exception {
            if(throwable!=null){
                String message=null;
                if(throwable instanceof HttpException){
                    //处理服务器返回的状态
                    HttpException error=null;
                    try{
                        error=(HttpException)(throwable);
                        // If the error body is missing or is not JSON, the exception is swallowed,
                        // message stays null, and the toast falls back to networkErrorMessage.
                        String bodyText=new String(error.response().errorBody().bytes());
                        FZResponse s=new Gson().fromJson(bodyText,FZResponse.class);

                        message= s.msg;
                    }catch (Exception e){

                    }
                    if(error.code()==401&&NetManager.getInstance().getListener()!=null){
                        NetManager.getInstance().getListener().onUnauthorized();
                    }
                }
                try{
                    if(throwable instanceof Exception){
                        Exception e=(Exception)throwable;
                        Log.e(ResponseHandler.class.getSimpleName(),"OnError: "+e.getMessage());
                    }
                }catch (Exception e){

                }
                showToast(message);
            }else{
                showToast(null);
            }
        }
    }
}
