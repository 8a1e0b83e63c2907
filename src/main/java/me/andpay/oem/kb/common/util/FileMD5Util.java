/*
 * Computes a file's MD5 as lowercase hex by reading the whole file into one in-memory buffer,
 * logging how long the hashing took. It returns null when the file does not exist or when any step
 * throws.
 */
package me.andpay.oem.kb.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

import me.andpay.timobileframework.util.LogUtil;

public class FileMD5Util {
	
	
	public static String getFileMD5(File file) {
		String result = null;
		if (file.exists()) {
			long md5Start = System.currentTimeMillis();
			FileInputStream fis = null;
			try {
				MessageDigest md5Digest = MessageDigest.getInstance("MD5");
				fis = new FileInputStream(file);
				int fileByteSize = fis.available();
				byte[] fileContentBytes = new byte[fileByteSize];
				fis.read(fileContentBytes);
				md5Digest.update(fileContentBytes);

				// Signum 1 reads the digest as an unsigned number, so the hex never has a minus
				// sign.
				BigInteger bigInt = new BigInteger(1, md5Digest.digest());
				long md5End = System.currentTimeMillis();//结束时间
				long time = md5End -md5Start;
				LogUtil.d("FILE_MD5","file md5 time:"+time);
				// Leading zeros are kept, so the hex string is always 32 digits.
				result = String.format("%032x", bigInt);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (fis != null) {
					try {
						fis.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}

		return result;

	}

}
