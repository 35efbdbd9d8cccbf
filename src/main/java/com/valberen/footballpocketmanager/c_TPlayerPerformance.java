/*
 * Counts one player's match events, each bumped by a p_Report method, and turns them into a rating
 * with p_CalculateRating, where goals lower the number and an own goal sets 5, so lower is better.
 * m_Create stores player, position code and the minute play started. The rating is rebuilt from 3
 * on every call. Position codes 0 to 3 weigh result and personal counters differently; any other
 * code keeps 3.
 */
package com.valberen.footballpocketmanager;

class c_TPlayerPerformance {
	int m__ID = 0;
	int m_performanceRating = 0;
	int m_performancePosition = 0;
	int m_performancePlayStart = 0;
	int m_performancePass = 0;
	int m_performanceOwnGoal = 0;
	int m_performanceDuel = 0;
	int m_performanceGoal = 0;
	int m_performanceAssist = 0;
	int m_performanceConceded = 0;
	int m_performanceLostChance = 0;
	int m_performanceBlocked = 0;

	c_TPlayerPerformance() {
	}

	public static c_TPlayerPerformance m_Create(int r_PlID, int r_Position, int r_Minute) {
		c_TPlayerPerformance l_tPerformance = new c_TPlayerPerformance().m_TPlayerPerformance_new(r_PlID);
		l_tPerformance.m_performancePosition = r_Position;
		l_tPerformance.m_performancePlayStart = r_Minute;
		return l_tPerformance;
	}

	public final c_TPlayerPerformance m_TPlayerPerformance_new(int r_PlID) {
		this.m__ID = r_PlID;
		this.m_performanceRating = 3;
		return this;
	}

	public final c_TPlayerPerformance m_TPlayerPerformance_new2() {
		return this;
	}

	/**
	 * Checks run in order: an own goal fixes 5, a play start of -1 gives -1, and an appearance of
	 * 20 minutes or less in a positive goal difference rates only a goal (1) or an assist (2),
	 * otherwise 3.
	 */
	public final void p_CalculateRating(int r_MatchMinute, int r_GoalDiff, int r_OppGoals) {
		this.m_performanceRating = 3;
		if (this.m_performanceOwnGoal > 0) {
			this.m_performanceRating = 5;
			return;
		}

		if (this.m_performancePlayStart == -1) {
			this.m_performanceRating = -1;
			return;
		}

		if (r_MatchMinute - this.m_performancePlayStart <= 20 && r_GoalDiff > 0) {
			if (this.m_performanceGoal > 0) {
				this.m_performanceRating = 1;
			} else {
				if (this.m_performanceAssist > 0) {
					this.m_performanceRating = 2;
				}
			}
			return;
		}

		int l_TmpVal = 0;
		if (this.m_performancePosition == 0) {
			int l_ValueA = 0;
			int l_ValueB = 0;
			// Position 0 result score: 1 for a win with nothing conceded, 2 for a win while
			// conceding, 3 for a draw, and conceded + 3, capped at 6, for a loss.
			if (r_GoalDiff > 0 && this.m_performanceConceded == 0) {
				l_ValueA = 1;
			} else {
				if (r_GoalDiff <= 0 || this.m_performanceConceded <= 0) {
					if (r_GoalDiff == 0 || r_GoalDiff >= 0) {
						l_ValueA = 3;
					} else {
						l_ValueA = this.m_performanceConceded + 3;
						if (l_ValueA > 6) {
							l_ValueA = 6;
						}
					}
				} else {
					l_ValueA = 2;
				}
			}
			// B is conceded minus blocked plus 3, clamped to 1..6; 2 conceded and 4 blocked gives
			// 1.
			l_ValueB = (this.m_performanceConceded - this.m_performanceBlocked) + 3;
			if (l_ValueB < 1) {
				l_ValueB = 1;
			}
			if (l_ValueB > 6) {
				l_ValueB = 6;
			}
			// Weighted 40/60: A = 3 and B = 1 give (12 + 6) / 10 = 1.8 before g_fnRound.
			l_TmpVal = (l_ValueA * 4) + (l_ValueB * 6);
			this.m_performanceRating = (int) bb_gamefunction.g_fnRound((float) l_TmpVal / 10.0f);
		} else {
			int l_ValueA2 = 0;
			int l_ValueB2 = 0;
			int l_ValueC = 0;
			if (this.m_performancePosition == 1) {
				// Result score for positions 1 to 3: 1 for a win with the opponent scoreless, 2
				// for a win where the opponent scored, 3 for a draw.
				if (r_GoalDiff > 0 && r_OppGoals == 0) {
					l_ValueA2 = 1;
				} else {
					if (r_GoalDiff <= 0 || r_OppGoals <= 0) {
						if (r_GoalDiff == 0) {
							l_ValueA2 = 3;
						} else {
							// A loss by one scores 4, by two 5 and by more than two 6.
							if (r_GoalDiff < -2) {
								l_ValueA2 = 6;
							} else {
								if (r_GoalDiff < -1) {
									l_ValueA2 = 5;
								} else {
									if (r_GoalDiff < 0) {
										l_ValueA2 = 4;
									} else {
										l_ValueA2 = 3;
									}
								}
							}
						}
					} else {
						l_ValueA2 = 2;
					}
				}

				// Passes: none gives 3, one gives 2, more than one gives 1.
				if (this.m_performancePass == 0) {
					l_ValueB2 = 3;
				} else {
					if (this.m_performancePass == 1) {
						l_ValueB2 = 2;
					} else {
						if (this.m_performancePass > 1) {
							l_ValueB2 = 1;
						} else {
							l_ValueB2 = 3;
						}
					}
				}

				// The duel counter is a balance of wins minus losses: 0 gives 3, +1 gives 2, +2 or
				// more gives 1, -1 gives 4, -2 gives 5, below -2 gives 6.
				if (this.m_performanceDuel == 0) {
					l_ValueC = 3;
				} else {
					if (this.m_performanceDuel == 1) {
						l_ValueC = 2;
					} else {
						if (this.m_performanceDuel == 2) {
							l_ValueC = 1;
						} else {
							if (this.m_performanceDuel == -1) {
								l_ValueC = 4;
							} else {
								if (this.m_performanceDuel == -2) {
									l_ValueC = 5;
								} else {
									if (this.m_performanceDuel <= 2) {
										if (this.m_performanceDuel < -2) {
											l_ValueC = 6;
										} else {
											l_ValueC = 3;
										}
									} else {
										l_ValueC = 1;
									}
								}
							}
						}
					}
				}
				// Weights 40/30/30: a draw (3), two passes (1) and a duel balance of +1 (2) give
				// 12 + 3 + 6 = 21, 2.1 before g_fnRound.
				l_TmpVal = (l_ValueA2 * 4) + (l_ValueB2 * 3) + (l_ValueC * 3);
				this.m_performanceRating = (int) bb_gamefunction.g_fnRound((float) l_TmpVal / 10.0f);

				// Here an assist lowers the rating only when there is more than one, while in
				// positions 2 and 3 one suffices; each deduction is floored at 1.
				if (this.m_performanceAssist > 1) {
					this.m_performanceRating--;
				}
				if (this.m_performanceGoal > 0) {
					this.m_performanceRating--;
				}
				if (this.m_performanceRating < 1) {
					this.m_performanceRating = 1;
				}

			} else {
				if (this.m_performancePosition == 2) {
					if (r_GoalDiff > 0 && r_OppGoals == 0) {
						l_ValueA2 = 1;
					} else {
						if (r_GoalDiff <= 0 || r_OppGoals <= 0) {
							if (r_GoalDiff == 0) {
								l_ValueA2 = 3;
							} else {
								if (r_GoalDiff < -2) {
									l_ValueA2 = 6;
								} else {
									if (r_GoalDiff < -1) {
										l_ValueA2 = 5;
									} else {
										if (r_GoalDiff < 0) {
											l_ValueA2 = 4;
										} else {
											l_ValueA2 = 3;
										}
									}
								}
							}
						} else {
							l_ValueA2 = 2;
						}
					}

					if (this.m_performancePass == 0) {
						l_ValueB2 = 3;
					} else {
						if (this.m_performancePass == 1) {
							l_ValueB2 = 2;
						} else {
							if (this.m_performancePass > 1) {
								l_ValueB2 = 1;
							} else {
								l_ValueB2 = 3;
							}
						}
					}

					if (this.m_performanceDuel == 0) {
						l_ValueC = 3;
					} else {
						if (this.m_performanceDuel == 1) {
							l_ValueC = 2;
						} else {
							if (this.m_performanceDuel == 2) {
								l_ValueC = 1;
							} else {
								if (this.m_performanceDuel == -1) {
									l_ValueC = 4;
								} else {
									if (this.m_performanceDuel == -2) {
										l_ValueC = 5;
									} else {
										if (this.m_performanceDuel <= 2) {
											if (this.m_performanceDuel < -2) {
												l_ValueC = 6;
											}
										} else {
											l_ValueC = 1;
										}
									}
								}
							}
						}
					}
					// Position 2 weighs passes and duels over the result, 20/40/40: a clean win
					// (1), no passes (3) and duel balance -1 (4) give 2 + 12 + 16 = 30.
					l_TmpVal = (l_ValueA2 * 2) + (l_ValueB2 * 4) + (l_ValueC * 4);
					this.m_performanceRating = (int) bb_gamefunction.g_fnRound((float) l_TmpVal / 10.0f);

					if (this.m_performanceAssist > 0) {
						this.m_performanceRating--;
					}
					if (this.m_performanceGoal > 0) {
						this.m_performanceRating--;
					}
					if (this.m_performanceRating < 1) {
						this.m_performanceRating = 1;
					}
				} else {
					if (this.m_performancePosition == 3) {
						if (r_GoalDiff > 0 && r_OppGoals == 0) {
							l_ValueA2 = 1;
						} else {
							if (r_GoalDiff <= 0 || r_OppGoals <= 0) {
								if (r_GoalDiff == 0) {
									l_ValueA2 = 3;
								} else {
									if (r_GoalDiff < -2) {
										l_ValueA2 = 6;
									} else {
										if (r_GoalDiff < -1) {
											l_ValueA2 = 5;
										} else {
											if (r_GoalDiff < 0) {
												l_ValueA2 = 4;
											} else {
												l_ValueA2 = 3;
											}
										}
									}
								}
							} else {
								l_ValueA2 = 2;
							}
						}
						// Position 3 measures finishing: missed chances minus goals and assists,
						// plus 3, so two misses and no goals give 5. In a one-goal margin a goal
						// forces 1 and an assist 2, before clamping to 1..6.
						l_ValueB2 = (this.m_performanceLostChance - (this.m_performanceGoal + this.m_performanceAssist)) + 3;
						if (r_GoalDiff == 1) {
							if (this.m_performanceGoal >= 1) {
								l_ValueB2 = 1;
							} else {
								if (this.m_performanceAssist >= 1) {
									l_ValueB2 = 2;
								}
							}
						}
						if (l_ValueB2 < 1) {
							l_ValueB2 = 1;
						}
						if (l_ValueB2 > 6) {
							l_ValueB2 = 6;
						}
						if (this.m_performanceDuel == 0) {
							l_ValueC = 3;
						} else {
							if (this.m_performanceDuel == 1) {
								l_ValueC = 2;
							} else {
								if (this.m_performanceDuel == 2) {
									l_ValueC = 1;
								} else {
									if (this.m_performanceDuel == -1) {
										l_ValueC = 4;
									} else {
										if (this.m_performanceDuel == -2) {
											l_ValueC = 5;
										} else {
											if (this.m_performanceDuel <= 2) {
												if (this.m_performanceDuel < -2) {
													l_ValueC = 6;
												} else {
													l_ValueC = 3;
												}
											} else {
												l_ValueC = 1;
											}
										}
									}
								}
							}
						}
						// Weights 20/50/30 make finishing count most; the goal and assist
						// deductions below stack on B's own credit for them.
						l_TmpVal = (l_ValueA2 * 2) + (l_ValueB2 * 5) + (l_ValueC * 3);
						this.m_performanceRating = (int) bb_gamefunction.g_fnRound((float) l_TmpVal / 10.0f);

						if (this.m_performanceAssist > 0) {
							this.m_performanceRating--;
						}
						if (this.m_performanceGoal > 0) {
							this.m_performanceRating--;
						}
						if (this.m_performanceRating < 1) {
							this.m_performanceRating = 1;
						}
					}
				}
			}
		}
	}

	/**
	 * Each p_Report method adds one to its counter, except duels, which share one signed counter:
	 * wins add and losses subtract.
	 */
	public final void p_ReportAssist2() {
		this.m_performanceAssist++;
	}

	public final void p_ReportBlocked2() {
		this.m_performanceBlocked++;
	}

	public final void p_ReportConceded2() {
		this.m_performanceConceded++;
	}

	public final void p_ReportDuelLose() {
		this.m_performanceDuel--;
	}

	public final void p_ReportDuelWin() {
		this.m_performanceDuel++;
	}

	public final void p_ReportGoal3() {
		this.m_performanceGoal++;
	}

	public final void p_ReportLostGoalchance2() {
		this.m_performanceLostChance++;
	}

	public final void p_ReportOwnGoal2() {
		this.m_performanceOwnGoal++;
	}

	public final void p_ReportPass2() {
		this.m_performancePass++;
	}

	/**
	 * Changes only the start minute; the counters stay, and the 20-minute short-appearance rule
	 * measures from this value.
	 */
	public final void p_SetIn(int r_N) {
		this.m_performancePlayStart = r_N;
	}
}
