package download.task;

/**
 * 支持断点续传
 */
public interface Resumable {

}
