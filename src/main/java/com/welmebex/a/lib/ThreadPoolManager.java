/*
 * Holds one process-wide fixed thread pool, created eagerly when the class loads and shared by
 * every caller of getInstance.
 */
package com.welmebex.a.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 运用java原生的线程池实现的线程池管理器
 */
public class ThreadPoolManager {
	
	private ExecutorService service;
	
	private static ThreadPoolManager manager = new ThreadPoolManager();
	
	/**
	 * 私有构造器，只能内部调用。
	 */
	private ThreadPoolManager(){
		// The pool has four threads per available processor, for example 16 on a four-core device;
		// further tasks wait in the fixed pool's unbounded queue.
		int n = 4 * Runtime.getRuntime().availableProcessors();
		service = Executors.newFixedThreadPool(n);
	}
	
	/**
	 * 获取ThreadPoolManager。
	 * 
	 * @return ThreadPoolManager 的实例
	 */
	public static ThreadPoolManager getInstance(){
		return manager;
	}
	
	/**
	 * 向线程池中添加一个任务。
	 * 
	 * @param task
	 *            要执行的task 它实现了Runnable接口
	 */
	public void addTask(Runnable task){
		service.execute(task);
	}


}
