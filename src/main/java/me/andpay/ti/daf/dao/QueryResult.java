package me.andpay.ti.daf.dao;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a query: the rows of the page and the number of rows the whole query matches.
 */
public class QueryResult<T> implements Serializable {

  private static final long serialVersionUID = 1L;

  private List<T> results;

  private long totalCount;

  public List<T> getResults() {
    return results;
  }

  public void setResults(List<T> results) {
    this.results = results;
  }

  public long getTotalCount() {
    return totalCount;
  }

  public void setTotalCount(long totalCount) {
    this.totalCount = totalCount;
  }
}
