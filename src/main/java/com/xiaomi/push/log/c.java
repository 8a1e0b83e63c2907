/*
 * Works in two steps. b() fills the field a with a file produced into a .logcache folder under the
 * owner's external files directory, and c() then queues that file together with title, summary and
 * the compressed flag on the owner's a. c() relies on b() having run first.
 */
package com.xiaomi.push.log;

import java.io.File;
import java.util.Date;

/**
 * Writes the logs of a date range into a file under .logcache and hands it to the owner's queue.
 */
class c extends b.b_2
{
  final boolean g;
  final Date d;
  File a;
  final int b_3;
  final b h;
  final Date c_2;
  final String f;
  final String e;

  c(b owner, int maxDays, Date startTime, Date endTime, String title, String summary, boolean compressed)
  {
    owner.super();
    this.h = owner;
    this.b_3 = maxDays;
    this.c_2 = startTime;
    this.d = endTime;
    this.e = title;
    this.f = summary;
    this.g = compressed;
  }

  @Override
  public void c()
  {
    // If b() produced no file, because its check failed or a NullPointerException was caught,
    // nothing is queued, but the owner call below still runs with 0L.
    if ((this.a != null) && (this.a.exists()))
      this.h.a.add(this.h.new c(this.e, this.f, this.a, this.g));
    b.access$3500(this.h, 0L);
  }

  @Override
  public void b()
  {
    if (com.xiaomi.channel.commonutils.file.c.d())
    {
      try
      {
        File cacheDir = new File(this.h.b_3.getExternalFilesDir(null) + "/.logcache");
        cacheDir.mkdirs();
        if (cacheDir.isDirectory())
        {
          a archiver = new a();
          // The maxDays value is handed to the helper before it produces the file for the start
          // and end dates.
          archiver.a(this.b_3);
          this.a = archiver.a(this.h.b_3, this.c_2, this.d, cacheDir);
        }
      }
      catch (NullPointerException e)
      {
      }
    }
  }
}
