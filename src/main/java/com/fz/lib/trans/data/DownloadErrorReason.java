/*
 * Lists the reasons a download task can fail or stop. Each constant pairs a numeric error code
 * with a Chinese suggestion text that gives the cause and what to check.
 */
package com.fz.lib.trans.data;

public enum DownloadErrorReason {
    ResponseFailed(10, "服务器无响应,请确保网络正常及地址是否有效"),           //服务器无响应
    InputStreamIsNull(11, "获取不到文件流, 请确保服务端文件存在且没有被删除"),        //获取不到文件流
    FileException(12, "文件读写异常, 确保读写权限开启，保存文件路名正确"),            //文件读写异常
    IOException(13, "IO异常, 请确保开启SDCard读写权限，或正常插入SDCard"),              //IO异常
    StorageTooLow(14, "存储空间不足, 请删除一些文件后重试"),            //存储空间不足
    RenameError(15, "文件重命名错误, 确保SDCard接触正常，或联系开发者"),              //文件重命名错误
    /**
     * Cancelled and completed tasks are reported through the same codes as the real failures.
     */
    TaskCancelled(16, "任务已取消"),            //任务已取消
    TaskDone(17, "任务已完成"),                 //任务已完成
    FileAlreadyExists(18, "文件已存在, 如仍需下载请 IDownloadTask.setOverwrite(true) 后重试"),        //文件已存在
    RepeatTask(19, "重复任务, 请取消相同任务，或等待上一个相同任务下载完成"),               //重复任务
    MissPermission(20, "没有SDCard读写权限"),           //没有SDCard读写权限
    BodyIsNull(21, "ResponseBody为空，确认资源文件是否存在"),
    MergeError(22, "文件合并时发生错误"),
    RepeatStart(23, "重复调用start"),              //重复调用start()
    FileDeleteError(24, "删除文件时发生错误"),
    TempFileError(25, "创建临时文件时发生错误"),
    ErrorTask(26, "错误任务"),
    SourefileNotMatcher(27, "源文件不匹配，且临时文件删除错误"),     //源文件不匹配
    TempfileNotMatcher(28, "线程数不匹配，且临时文件删除错误"),     //线程数不匹配
    ErrorDownloadUrl(29, "错误的下载地址");

    /**
     * Codes run consecutively from 10 to 29 in declaration order, so each value maps to exactly
     * one constant.
     */
    public int errorCode;
    /**
     * Message shown for this reason, naming the cause and a remedy.
     */
    public String suggest;

    DownloadErrorReason(int errorCode, String suggest) {
        this.errorCode = errorCode;
        this.suggest = suggest;
    }
}
